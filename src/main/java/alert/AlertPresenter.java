package alert;

import android.app.Activity;

/**
 * The screen's alert presenter, which the screen's error handler holds (built per screen by app.di3.AppProviderFactory, case 12).
 */
public final class AlertPresenter {
    public final Activity activity;

    public AlertPresenter(Activity activity) {
        this.activity = activity;
    }
}
