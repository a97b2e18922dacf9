// Stands in for RxJava's io.reactivex.internal.operators.single.SingleFlatMapCompletable
// (Single.flatMapCompletable) under the merged name app/velmemex/ui uses; the kind argument of the
// merged class is not used. A step that hands back a single (the thermometer's settings write) is
// waited for and its value dropped, as Single.ignoreElement does.
package app.reactive.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class CompletableOperator extends Completable {
    private final SingleSource<Object> source;
    private final Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public CompletableOperator(int kind, SingleSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source).flatMapCompletable(value -> {
            Object step = mapper.apply(value);
            return step instanceof CompletableSource ? (CompletableSource) step
                    : Single.wrap((SingleSource<Object>) step).ignoreElement();
        }).subscribe(observer);
    }
}
