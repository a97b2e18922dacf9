// Stands in for RxJava's io.reactivex.internal.operators.flowable.FlowableOnErrorNext
// (Flowable.onErrorResumeNext with a function) under the name app/network/retrofit/RxCallAdapter
// uses; the kind argument of the merged class is not used.
package flowables;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableFlatMap<T> extends Flowable<T> {
    private final Publisher<T> source;
    private final Function<? super Throwable, ? extends Publisher<? extends T>> next;

    @SuppressWarnings("unchecked")
    public FlowableFlatMap(int kind, Publisher<T> source, Function next, boolean allowFatal) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.fromPublisher(source).onErrorResumeNext(next).subscribe(subscriber);
    }
}
