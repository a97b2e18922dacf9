package combine;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/** Combines the profile and the cycle the health coach screen waits for into one state (the pair). */
public final class StateCombiner implements BiFunction<Object, Object, Object> {
    public static final StateCombiner INSTANCE = new StateCombiner();

    private StateCombiner() {
    }

    @Override
    public Object apply(Object profile, Object cycle) {
        return new Pair<>(profile, cycle);
    }
}
