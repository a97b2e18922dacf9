// Stands in for RxJava's io.reactivex.internal.operators.single.SingleFlatMapPublisher
// (Single.flatMapPublisher) under the merged name app/velmemex/ui/DispatchLambda uses; the kind
// argument of the merged class is not used.
package rxconvert;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class SingleToStream<R> extends Flowable<R> {
    private final SingleSource<Object> source;
    private final Function<Object, ? extends Publisher<? extends R>> mapper;

    @SuppressWarnings("unchecked")
    public SingleToStream(int kind, SingleSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        Single.wrap(source).flatMapPublisher(mapper).subscribe(subscriber);
    }
}
