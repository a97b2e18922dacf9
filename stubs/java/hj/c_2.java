// Adapter: RxJava 2's io.reactivex.internal.disposables.DisposableHelper under its minified name
// (d = set: stores the disposable in the slot, disposing the one it replaces).
package hj;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    private c_2() {
    }

    public static boolean d(AtomicReference<Disposable> slot, Disposable disposable) {
        return DisposableHelper.set(slot, disposable);
    }
}
