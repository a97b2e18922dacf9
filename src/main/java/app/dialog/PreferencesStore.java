package app.dialog;

import android.content.SharedPreferences;

import app.cycle4.Account2;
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

    /**
     * The home screen's newsletter popup shows at most once, and never to an account that is
     * missing or already opted in to the newsletter; a true answer marks it as shown.
     */
    public final boolean shouldShowNewsletter(Account2 account) {
        if (account == null || Boolean.TRUE.equals(account.newsOptIn)
                || preferences.getBoolean("newsletter_popup_shown", false)) {
            return false;
        }
        preferences.edit().putString("newsletter_popup_shown_at", tracker.now().toString())
                .putBoolean("newsletter_popup_shown", true).apply();
        return true;
    }

    /** Records that the popup's register button was pressed, and when. */
    public final void onRegisterClicked() {
        preferences.edit().putBoolean("newsletter_register_clicked", true)
                .putString("newsletter_register_clicked_at", tracker.now().toString()).apply();
    }
}
