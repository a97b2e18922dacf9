package f0;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparator over a two-argument function that returns the comparison as an Integer. kind 1 is
 * the only kind in use: the function's result is the order.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final int kind;
    public final Function2 compare;

    public ComparatorAdapter(int kind, Function2 compare) {
        this.kind = kind;
        this.compare = compare;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Integer) compare.invoke(first, second)).intValue();
    }
}
