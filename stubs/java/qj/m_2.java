// Adapter: RxJava 2's SingleMap / SingleFlatMap (R8-merged) under their minified name: maps each
// value with the function, and follows the result when the function returns a SingleSource
// (kind is not used).
package qj;

import bj.RxAdapt;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class m_2<T, R> extends bj.v_2<R> {
    private final Single<R> operation;

    @SuppressWarnings("unchecked")
    public m_2(SingleSource<T> source, Object mapper, @SuppressWarnings("unused") int kind) {
        final Function<T, Object> fn = RxAdapt.function(mapper);
        operation = Single.wrap(source).flatMap(value -> {
            Object result = fn.apply(value);
            return result instanceof SingleSource ? (SingleSource<R>) result : Single.just((R) result);
        });
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        operation.subscribe(observer);
    }
}
