package helpers;

/**
 * Finishes the toString text of data classes: appends the last value and the closing text.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
