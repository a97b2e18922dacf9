package consumers;

import app.loading.LoadingDialogHandle;

import io.reactivex.functions.Consumer;

/**
 * Consumer shared by the reactive chains; kind 0 releases a loading dialog held as a resource of
 * Single.using, so the dialog closes when the request ends in any way.
 */
public final class SharedConsumer implements Consumer {
    public final int kind;

    public SharedConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((LoadingDialogHandle) obj).dismiss();
    }
}
