package ranges;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

/**
 * The closed int range start..endInclusive with step 1; its iterator walks the range in order.
 */
public final class ValueRange extends IntProgression {

    public ValueRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
