// Stand-in for AndroidSVG's internal SVGParser.parseLength: "100%", "12px", "3.5" into a length.
package w4;

public final class LengthParser {
    private LengthParser() {
    }

    /**
     * Any trailing letters become the unit here; AndroidSVG rejects unknown units.
     */
    public static SvgLength parseLength(String text) {
        String value = text.trim();
        int end = value.length();
        while (end > 0 && Character.isLetter(value.charAt(end - 1)) || end > 0 && value.charAt(end - 1) == '%') {
            end--;
        }
        return new SvgLength(Float.parseFloat(value.substring(0, end)), value.substring(end));
    }
}
