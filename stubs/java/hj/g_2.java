// Adapter: RxJava 2's io.reactivex.internal.disposables.SequentialDisposable under its minified name.
package hj;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike RxJava's SequentialDisposable, this stub has no update, replace or initial-value
 * constructor.
 */
public final class g_2 extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
