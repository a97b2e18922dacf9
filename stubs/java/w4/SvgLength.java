// Stand-in for AndroidSVG's internal SVG.Length: a number with its unit ("", "px", "%", ...).
package w4;

public final class SvgLength {
    public final float value;
    public final String unit;

    public SvgLength(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public boolean isPercent() {
        return unit.equals("%");
    }

    /** The length in pixels; a percentage is taken of max. */
    public float floatValue(SvgRenderer renderer, float max) {
        return isPercent() ? value * max / 100f : floatValue();
    }

    /** The length in pixels at 96 dpi; a percentage has no absolute value and gives its number. */
    public float floatValue() {
        switch (unit) {
            case "in":
                return value * 96f;
            case "cm":
                return value * 96f / 2.54f;
            case "mm":
                return value * 96f / 25.4f;
            case "pt":
                return value * 96f / 72f;
            case "pc":
                return value * 16f;
            default:
                return value;
        }
    }
}
