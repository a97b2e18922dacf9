package storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Access to the app's default shared preferences.
 */
public abstract class AppLogger {
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences sharedPreferences(Context context) {
        return getPreferences(context);
    }

    /** The default shared preferences, as the BLE scan helpers read them. */
    public static SharedPreferences prefs(Context context) {
        return getPreferences(context);
    }

    /** The default shared preferences, as the onboarding callbacks read them. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return getPreferences(context);
    }

    /** A debug line through CameraX's logger (the camera preview's messages). */
    public static void debug(String tag, String message) {
        androidx.camera.core.Logger.d(tag, message);
    }
}
