package rxstream;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Runs the next step of a chain for every item of the source stream, one after the other: the
 * mapper turns an item into a single, whose result is emitted before the next item is taken.
 */
public final class ObservableChain extends Flowable {
    public final Publisher source;
    public final Function mapper;

    public ObservableChain(Publisher source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.fromPublisher(this.source).concatMapSingle(this.mapper).subscribe(subscriber);
    }
}
