// Adapter for Kotlin's kotlin.text.StringsKt under the minified name the code calls it by (an.p_2),
// with the short member names the callers use; each member delegates to the Kotlin stdlib.
package an;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** substringAfterLast(delimiter), the whole string when the delimiter is absent. */
    public static String C0(String s, String delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    /** substringBeforeLast(delimiter, missingDelimiterValue). */
    public static String F0(String s, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(s, delimiter, missingDelimiterValue);
    }

    /** isBlank(). */
    public static boolean h0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** contains(other, ignoreCase). */
    public static boolean W(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** replace(oldValue, newValue). */
    public static String q0(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** replace(oldChar, newChar). */
    public static String p0(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
