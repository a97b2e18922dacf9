/*
 * Supplies the resource for Single.using by showing a loading dialog each time call runs and
 * returning whatever the factory gives back.
 */
package forgotpassword;

import java.util.concurrent.Callable;

import app.loading.LoadingDialogFactory;

public final class ProviderCallable implements Callable {
    public final int id;
    public final LoadingDialogFactory loadingDialogFactory;

    public ProviderCallable(LoadingDialogFactory loadingDialogFactory, int i) {
        this.id = i;
        this.loadingDialogFactory = loadingDialogFactory;
    }

    @Override
    public final Object call() {
        // Either id returns the newly shown dialog object.
        if (this.id != 0) {
            return this.loadingDialogFactory.showLoadingDialog();
        }
        return this.loadingDialogFactory.showLoadingDialog();
    }
}
