// Adapter: RxJava 2's R8-merged Single peek and flatMap operators under their minified name; kind
// picks the operator: 1 doOnError, 2 flatMap, 3 doOnEvent (the consumer gets the value or the error).
package qj;

import bj.RxAdapt;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class h_2<T> extends bj.v_2<T> {
    private final Single<T> operation;

    public h_2(SingleSource<T> source, Object argument, int kind) {
        Single<T> single = Single.wrap(source);
        switch (kind) {
            case 1:
                operation = single.doOnError(RxAdapt.<Throwable>consumer(argument));
                break;
            case 2:
                operation = single.flatMap(RxAdapt.<T, SingleSource<T>>function(argument));
                break;
            default: {
                final Consumer<Object> consumer = RxAdapt.consumer(argument);
                operation = single.doOnEvent((value, error) -> consumer.accept(error != null ? error : value));
                break;
            }
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operation.subscribe(observer);
    }
}
