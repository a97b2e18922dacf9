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
}
