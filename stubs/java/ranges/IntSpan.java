// Stands in for kotlin.ranges.IntRange (Kotlin standard library) under the name the code builds it by.
package ranges;

import kotlin.ranges.IntRange;

public final class IntSpan {
    public final IntRange range;

    public IntSpan(int start, int endInclusive) {
        range = new IntRange(start, endInclusive);
    }

    public boolean contains(Integer value) {
        return value != null && range.contains(value.intValue());
    }
}
