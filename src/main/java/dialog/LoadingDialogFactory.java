package dialog;

import android.app.Activity;

/** Shows the loading dialog over a screen, as app.loading.LoadingDialogFactory does. */
public final class LoadingDialogFactory {
    public final app.loading.LoadingDialogFactory delegate;

    public LoadingDialogFactory(Activity activity) {
        this.delegate = new app.loading.LoadingDialogFactory(activity);
    }

    public LoadingDialog show() {
        return new LoadingDialog(delegate.showLoadingDialog());
    }
}
