package app.cycle;

/**
 * Sizes (px), colours and the ring gap (degrees) of CycleView, read from its attributes.
 */
public final class CycleStyle {
    /** Width of the ring's track, period and fertile arcs. */
    public final int strokeWidth;
    public final int arcTextSize;
    public final int labelTextSize;
    public final int numberTextSize;
    /** Size of the ovulation icon when mirrored, and width of the mirrored fertile arcs. */
    public final int iconSize;
    /** Outline width of the ovulation marker dot. */
    public final int dotStrokeWidth;
    /** Outline width of the centre circle. */
    public final int trackWidth;
    /** Gap at the top of the ring, in degrees. */
    public final int ringPadding;
    public final int arcTextColor;
    public final int periodColor;
    public final int trackColor;
    public final int fertileArcColor;
    public final int dotFillColor;
    public final int dotStrokeColor;
    public final int ringStrokeColor;
    public final int defaultFillColor;
    public final int labelColor;
    public final int numberColor;
    public final int selectedLabelColor;
    public final int selectedNumberColor;
    /** Diameter of the centre circle that shows the selected day. */
    public final int inset;

    public CycleStyle(int strokeWidth, int arcTextSize, int labelTextSize, int numberTextSize,
            int iconSize, int dotStrokeWidth, int trackWidth, int ringPadding, int arcTextColor,
            int periodColor, int trackColor, int fertileArcColor, int dotFillColor,
            int dotStrokeColor, int ringStrokeColor, int defaultFillColor, int labelColor,
            int numberColor, int selectedLabelColor, int selectedNumberColor, int inset) {
        this.strokeWidth = strokeWidth;
        this.arcTextSize = arcTextSize;
        this.labelTextSize = labelTextSize;
        this.numberTextSize = numberTextSize;
        this.iconSize = iconSize;
        this.dotStrokeWidth = dotStrokeWidth;
        this.trackWidth = trackWidth;
        this.ringPadding = ringPadding;
        this.arcTextColor = arcTextColor;
        this.periodColor = periodColor;
        this.trackColor = trackColor;
        this.fertileArcColor = fertileArcColor;
        this.dotFillColor = dotFillColor;
        this.dotStrokeColor = dotStrokeColor;
        this.ringStrokeColor = ringStrokeColor;
        this.defaultFillColor = defaultFillColor;
        this.labelColor = labelColor;
        this.numberColor = numberColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedNumberColor = selectedNumberColor;
        this.inset = inset;
    }
}
