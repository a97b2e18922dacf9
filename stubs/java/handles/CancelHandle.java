// Adapter: RxJava 2's Disposable under its R8 name (cancel = dispose).
package handles;

import io.reactivex.disposables.Disposable;

public final class CancelHandle {
    private final Disposable disposable;

    public CancelHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    public void cancel() {
        disposable.dispose();
    }
}
