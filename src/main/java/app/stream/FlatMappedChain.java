package app.stream;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Maps every item of the source stream to a single and emits the singles' results, running at
 * most maxConcurrency of them at a time (1: one after the other). With delayErrors false the
 * first error ends the stream.
 */
public final class FlatMappedChain extends Flowable {
    public final int maxConcurrency;
    public final Publisher source;
    public final Function mapper;
    public final boolean delayErrors;

    public FlatMappedChain(int maxConcurrency, Publisher source, Function mapper, boolean delayErrors) {
        this.maxConcurrency = maxConcurrency;
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.fromPublisher(this.source).flatMapSingle(this.mapper, this.delayErrors, this.maxConcurrency).subscribe(subscriber);
    }
}
