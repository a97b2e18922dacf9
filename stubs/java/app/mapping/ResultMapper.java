// Stand-in for RxJava's internal ObservableMap (Observable.map) under the merged name SwitchLambda uses; the kind argument of the merged class is not used.
package app.mapping;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class ResultMapper<T, R> extends Observable<R> {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends R> mapper;

    @SuppressWarnings("unchecked")
    public ResultMapper(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
