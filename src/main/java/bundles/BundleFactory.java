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

    /** A bundle holding the one string pair, e.g. ("from", "settings"). */
    public static android.os.Bundle of(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
