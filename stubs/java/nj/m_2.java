// Adapter: RxJava 2's R8-merged Single sources under their minified name: Single.zip of two
// sources with a combiner, or (kind 5) the first value of an Observable that passes the predicate.
package nj;

import bj.RxAdapt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class m_2<T> extends bj.v_2<T> {
    private final Single<T> operation;

    @SuppressWarnings("unchecked")
    public m_2(SingleSource<?> first, SingleSource<?> second, Object zipper) {
        operation = Single.zip((SingleSource<Object>) first, (SingleSource<Object>) second,
                RxAdapt.<Object, Object, T>biFunction(zipper));
    }

    public m_2(ObservableSource<T> source, Object predicate, @SuppressWarnings("unused") int kind) {
        operation = Observable.wrap(source).filter(RxAdapt.<T>predicate(predicate)).firstOrError();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operation.subscribe(observer);
    }
}
