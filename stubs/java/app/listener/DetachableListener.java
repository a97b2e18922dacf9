// Adapter: RxAndroid's MainThreadDisposable under the name RxBinding's merged listeners extend (app.listener.DetachableListener):
// detach is its onDispose, isDetached its isDisposed.
package app.listener;

import io.reactivex.android.MainThreadDisposable;

public abstract class DetachableListener extends MainThreadDisposable {
    public abstract void detach();

    @Override
    protected final void onDispose() {
        detach();
    }

    public final boolean isDetached() {
        return isDisposed();
    }
}
