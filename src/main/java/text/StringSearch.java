package text;

/**
 * Kotlin's kotlin.text.isBlank under the name the survey code calls it by.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
