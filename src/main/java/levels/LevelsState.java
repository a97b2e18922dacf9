package levels;

/**
 * A state that DispatchLambda's default case hands to {@link registry.LevelsRegistry} when it gets
 * one as its first captured value.
 */
public class LevelsState {
}
