package util;

/**
 * Kotlin's StringBuilder start (R8 merged it under this name): a builder holding the given text.
 */
public final class BundleFactory {
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
