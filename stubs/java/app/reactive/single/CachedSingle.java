// Stands in for RxJava's io.reactivex.internal.operators.single.SingleCache (Single.cache()) under
// the name the Bluetooth connection and service discovery code uses for its cached single.
package app.reactive.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class CachedSingle<T> extends Single<T> {
    private final Single<T> cached;

    public CachedSingle(SingleSource<T> source) {
        this.cached = Single.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        cached.subscribe(observer);
    }
}
