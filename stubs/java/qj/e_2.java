// Adapter: RxJava 2's io.reactivex.internal.operators.single.SingleFromCallable under its minified
// name (Single.fromCallable; kind is not used).
package qj;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import java.util.concurrent.Callable;

public final class e_2<T> extends bj.v_2<T> {
    private final Single<T> operation;

    public e_2(Callable<? extends T> callable, @SuppressWarnings("unused") int kind) {
        operation = Single.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operation.subscribe(observer);
    }
}
