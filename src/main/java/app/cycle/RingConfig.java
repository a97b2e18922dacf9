/*
 * Describes a ring's weight, dot count and label gap, plus an optional 1-based highlighted range
 * and focus index.
 */
package app.cycle;

public final class RingConfig {

    public final int weight;
    public final int count;
    public final int gapAngle;
    public final Integer rangeStart;
    public final Integer rangeLength;
    public final Integer focusIndex;

    public RingConfig(int weight, int count, int gapAngle, Integer rangeStart, Integer rangeLength, Integer focusIndex) {
        this.weight = weight;
        this.count = count;
        this.gapAngle = gapAngle;
        this.rangeStart = rangeStart;
        this.rangeLength = rangeLength;
        this.focusIndex = focusIndex;
    }

    public final boolean containsIndex(int i) {
        // Inclusive range test: start 5 with length 3 matches 5, 6 and 7. If either value is null,
        // nothing matches.
        return (this.rangeLength != null && this.rangeStart != null && i >= this.rangeStart && i <= (this.rangeLength + this.rangeStart) - 1);
    }
}
