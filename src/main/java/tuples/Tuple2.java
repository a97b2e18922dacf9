package tuples;

/**
 * Two values held together, read through the public fields first and second. {@link ValuePair}
 * is the same pair under the name other callers use.
 */
public class Tuple2<A, B> {
    public final A first;
    public final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
