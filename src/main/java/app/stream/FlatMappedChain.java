package app.stream;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Maps every item of the source stream to a single and emits the singles' results (maxConcurrency
 * 1: one after the other). With delayErrors false the first error ends the stream.
 */
public final class FlatMappedChain extends Observable {
    public final int maxConcurrency;
    public final ObservableSource source;
    public final Function mapper;
    public final boolean delayErrors;

    public FlatMappedChain(int maxConcurrency, ObservableSource source, Function mapper, boolean delayErrors) {
        this.maxConcurrency = maxConcurrency;
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable source = Observable.wrap(this.source);
        (this.maxConcurrency == 1 ? source.concatMapSingle(this.mapper) : source.flatMapSingle(this.mapper, this.delayErrors))
                .subscribe(observer);
    }
}
