// Stand-in: RxJava 2's BlockingMultiObserver under its R8 shape (error, disposed = cancelled, upstream), as far as
// a Completable's blocking wait reaches it; its own fields are package-private in RxJava.
package observers;

import handles.CancelHandle;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.CountDownLatch;

public final class BlockingResultObserver extends CountDownLatch implements CompletableObserver {
    public Throwable error;
    public volatile boolean disposed;
    public CancelHandle upstream;

    public BlockingResultObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = new CancelHandle(d);
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }
}
