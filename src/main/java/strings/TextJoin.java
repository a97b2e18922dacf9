package strings;

/**
 * toString helpers of the value classes.
 */
public final class TextJoin {
    private TextJoin() {
    }

    /**
     * Appends the value and the closing character and returns the text.
     */
    public static String finish(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
