// Adapter: RxJava 2's io.reactivex.internal.operators.single.SingleUsing under its minified name
// (Single.using: resource supplier, single factory, resource disposer).
package qj;

import bj.RxAdapt;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class b0_2<T> extends bj.v_2<T> {
    private final Single<T> operation;

    @SuppressWarnings("unchecked")
    public b0_2(final Object resourceSupplier, Object singleFunction, Object disposer) {
        Callable<Object> supplier = resourceSupplier instanceof Callable
                ? (Callable<Object>) resourceSupplier
                : () -> ((Function0<Object>) resourceSupplier).invoke();
        // This always uses the eager disposal that Single.using defaults to, whereas SingleUsing
        // itself takes an eager flag.
        operation = Single.using(supplier, RxAdapt.<Object, SingleSource<T>>function(singleFunction),
                RxAdapt.consumer(disposer));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operation.subscribe(observer);
    }
}
