package app.dialog;

import android.content.SharedPreferences;

import app.time.Clock;

public final class PreferencesStore {
    /**
     * Keeps the preferences and clock together so that callers share one source of both.
     */
    public final SharedPreferences preferences;
    public final Clock tracker;

    public PreferencesStore(SharedPreferences preferences, Clock tracker) {
        this.preferences = preferences;
        this.tracker = tracker;
    }
}
