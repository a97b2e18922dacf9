package bundles;

/**
 * String helpers for messages built from a prefix and a value.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * The prefix followed by the number, e.g. ("Unknown itemViewType: ", 7) gives
     * "Unknown itemViewType: 7".
     */
    public static String toMessage(String prefix, int value) {
        return prefix + value;
    }
}
