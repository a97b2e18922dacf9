package combining;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

/**
 * Turns the array of latest values that combineLatest hands over into the four arguments of the
 * wrapped combiner; any other array size is an error.
 */
public final class CombineFunction implements Function<Object[], Object> {
    public final int kind;
    public final Function4 combiner;

    public CombineFunction(int kind, Function4 combiner) {
        this.kind = kind;
        this.combiner = combiner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object[] values) throws Exception {
        if (values.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + values.length);
        }
        return combiner.apply(values[0], values[1], values[2], values[3]);
    }
}
