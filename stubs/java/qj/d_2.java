// Adapter: RxJava 2's SingleCreate / SingleFromCallable (R8-merged) under their minified name:
// Single.create for a SingleOnSubscribe, Single.fromCallable for a Callable (kind is not used).
package qj;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import java.util.concurrent.Callable;

public final class d_2<T> extends bj.v_2<T> {
    private final Single<T> operation;

    @SuppressWarnings("unchecked")
    public d_2(@SuppressWarnings("unused") int kind, Object source) {
        operation = source instanceof SingleOnSubscribe
                ? Single.create((SingleOnSubscribe<T>) source)
                : Single.fromCallable((Callable<T>) source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operation.subscribe(observer);
    }
}
