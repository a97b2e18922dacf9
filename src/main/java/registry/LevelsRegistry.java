package registry;

import java.util.ArrayList;
import java.util.List;

import levels.LevelsState;

/**
 * Keeps the LevelsState values registered through DispatchLambda's default case, in the order
 * they were registered.
 */
public final class LevelsRegistry {
    public static final List<LevelsState> registered = new ArrayList<>();

    private LevelsRegistry() {
    }

    public static void register(LevelsState state) {
        registered.add(state);
    }
}
