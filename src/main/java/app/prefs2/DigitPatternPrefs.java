/*
 * Compiles a static one-or-more-digits regular expression once, at class load; the constructor
 * only rejects a null SharedPreferences.
 */
package app.prefs2;

import android.content.SharedPreferences;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class DigitPatternPrefs {
    private static final Pattern pattern = Pattern.compile("\\d+");

    public DigitPatternPrefs(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    }
}
