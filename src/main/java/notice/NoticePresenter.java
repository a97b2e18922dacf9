package notice;

import android.app.Activity;

/**
 * The screen's notice presenter (built per screen by app.di3.AppProviderFactory, case 11).
 */
public final class NoticePresenter {
    public final Activity activity;

    public NoticePresenter(Activity activity) {
        this.activity = activity;
    }
}
