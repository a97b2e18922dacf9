package algorithm;

/**
 * The cycle calculation the graph screen is built with.
 */
public interface CycleAlgorithm {
}
