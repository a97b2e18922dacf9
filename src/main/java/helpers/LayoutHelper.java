package helpers;

/**
 * Small shared helpers of the generated equals/hashCode/toString code.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** One step of a field-by-field hash: (hash + value.hashCode()) * factor. */
    public static int hashStep(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Finishes a data class's toString text: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Finishes a data class's toString text: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
