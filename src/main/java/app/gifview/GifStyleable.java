package app.gifview;

// Attribute ids read by GifViewAttributes: the auto-play flag first, the loop count second.
public abstract class GifStyleable {
    /**
     * The order must match the indices 0 and 1 read in GifViewAttributes.
     */
    public static final int[] styleableIds = {2130969136, 2130969345};
}
