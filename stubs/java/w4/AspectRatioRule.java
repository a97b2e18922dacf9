// Stand-in for AndroidSVG's PreserveAspectRatio: the alignment (e.g. "xMidYMid", "none") and whether the view box is sliced (cover) or met (fit).
package w4;

public final class AspectRatioRule {
    public static final AspectRatioRule LETTERBOX = new AspectRatioRule("xMidYMid", false);

    public final String alignment;
    public final boolean slice;

    public AspectRatioRule(String alignment, boolean slice) {
        this.alignment = alignment;
        this.slice = slice;
    }

    public static AspectRatioRule parse(String value) {
        String[] parts = value.trim().split("\\s+");
        return new AspectRatioRule(parts[0], parts.length > 1 && parts[1].equals("slice"));
    }
}
