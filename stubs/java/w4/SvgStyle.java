// Stand-in for AndroidSVG's internal SVG.Style: the paint properties an element draws with (colours as ARGB, null for none).
package w4;

public final class SvgStyle {
    public Integer fill;
    public Integer stroke;
    public float strokeWidth;
    public float opacity;

    public SvgStyle(Integer fill, Integer stroke, float strokeWidth, float opacity) {
        this.fill = fill;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
    }

    public SvgStyle(SvgStyle other) {
        this(other.fill, other.stroke, other.strokeWidth, other.opacity);
    }

    /** SVG's initial values: black fill, no stroke, stroke width 1, opaque. */
    public static SvgStyle defaultStyle() {
        return new SvgStyle(0xFF000000, null, 1f, 1f);
    }
}
