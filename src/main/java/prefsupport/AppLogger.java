/*
 * A stateless static helper: any Context yields the one default preferences file that
 * PreferenceManager keeps for the app.
 */
package prefsupport;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Access to the app's default shared preferences.
 */
public abstract class AppLogger {
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
