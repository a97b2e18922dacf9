// Stands in for kotlin.text.StringsKt.trimMargin(text) (Kotlin standard library, margin prefix "|") under the name
// the code imports (app.text.StringUtils).
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
