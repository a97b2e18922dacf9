// Stands in for RxJava's io.reactivex.internal.operators.single.SingleFlatMapObservable
// (Single.flatMapObservable) under the merged name app/velmemex/ui/DispatchLambda uses; the kind
// argument of the merged class is not used.
package rxconvert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SingleToStream<R> extends Observable<R> {
    private final SingleSource<Object> source;
    private final Function<Object, ? extends ObservableSource<? extends R>> mapper;

    @SuppressWarnings("unchecked")
    public SingleToStream(int kind, SingleSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Single.wrap(source).flatMapObservable(mapper).subscribe(observer);
    }
}
