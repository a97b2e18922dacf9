// Adapter: RxJava 2's io.reactivex.internal.operators.completable.CompletableEmpty under its
// minified name; F is the instance (Completable.complete()).
package lj;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class i_2 extends bj.a_2 {
    public static final i_2 F = new i_2();

    private i_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
