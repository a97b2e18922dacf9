package helpers;

/**
 * Shared pieces of the generated equals/hashCode/toString of the app's data classes.
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /**
     * Adds the hash of a non-null string to the running hash and multiplies by the factor for the
     * next field.
     */
    public static int combineHash(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    /**
     * Appends the last (boolean) field and the closing character and returns the text.
     */
    public static String closeWithBoolean(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Appends the last (int) field and the closing character and returns the text.
     */
    public static String closeWithInt(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
