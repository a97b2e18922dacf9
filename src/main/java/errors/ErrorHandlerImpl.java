package errors;

import android.content.Context;
import android.widget.Toast;

import com.telreto.android.R;

import timber.log.Timber;

/**
 * Logs the error and tells the user in a toast: the error's own message when it has one, a
 * generic text otherwise.
 */
public final class ErrorHandlerImpl extends app.error.DefaultErrorHandler {
    public final Context context;

    public ErrorHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void handle(Throwable throwable) {
        Timber.e(throwable);
        String message = throwable.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = context.getString(R.string.error_generic);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
