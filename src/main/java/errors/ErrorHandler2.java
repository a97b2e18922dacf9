package errors;

import android.app.Activity;
import android.widget.Toast;

import app.config.ApplicationType;

import com.telreto.android.R;

import timber.log.Timber;

/**
 * The error handler the activity modules build: handle logs the error and tells the user with the
 * error's own message (a generic text when it has none); report only logs it.
 */
public class ErrorHandler2 extends app.error.DefaultErrorHandler {
    public final Activity activity;
    public final Object dialogHelper;
    public final Object alertPresenter;
    public final ApplicationType applicationType;
    public final Object sessionCoordinator;

    public ErrorHandler2(Activity activity, Object dialogHelper, Object alertPresenter,
                         ApplicationType applicationType, Object sessionCoordinator) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.alertPresenter = alertPresenter;
        this.applicationType = applicationType;
        this.sessionCoordinator = sessionCoordinator;
    }

    @Override
    public void handle(Throwable throwable) {
        report(throwable);
        String message = throwable.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = activity.getString(R.string.error_generic);
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public void report(Throwable throwable) {
        Timber.e(throwable);
    }

    /** Reports a failed background block of a screen (BaseActivity.runWithErrorHandling): logs it and tells the user. */
    public void reportError(Throwable throwable) {
        handle(throwable);
    }
}
