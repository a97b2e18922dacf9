package strings;

/**
 * String concatenation helpers of the generated messages.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
