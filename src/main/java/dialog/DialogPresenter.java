package dialog;

import android.app.Activity;

/**
 * The screen's dialog presenter (built per screen by app.di3.AppProviderFactory, case 13).
 */
public final class DialogPresenter {
    public final Activity activity;

    public DialogPresenter(Activity activity) {
        this.activity = activity;
    }
}
