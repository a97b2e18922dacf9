package tuples;

/**
 * Two values held together, read through the public fields first and second (see {@link Tuple2}).
 */
public final class ValuePair<A, B> extends Tuple2<A, B> {

    public ValuePair(A first, B second) {
        super(first, second);
    }
}
