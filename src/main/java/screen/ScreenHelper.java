package screen;

import android.app.Activity;

/**
 * The screen helper of one activity (built per screen by app.di3.AppProviderFactory, case 2).
 */
public final class ScreenHelper {
    public final Activity activity;

    public ScreenHelper(Activity activity) {
        this.activity = activity;
    }
}
