// Adapter: Kotlin stdlib's kotlin.text.StringsKt.trimMargin under the name the image sync calls it by.
package app.util;

import kotlin.text.StringsKt;

public final class MarginText {
    private MarginText() {
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
