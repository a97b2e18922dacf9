package rxstream;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Runs the next step of a chain for every item of the source stream as it arrives: the mapper
 * turns an item into a completable; the chain completes once the source and every step have
 * completed, and the first error ends it.
 */
public final class ObservableChain extends Completable {
    public final ObservableSource source;
    public final Function mapper;

    public ObservableChain(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(this.source).flatMapCompletable(this.mapper).subscribe(observer);
    }
}
