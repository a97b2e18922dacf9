// Adapter: RxJava 2's R8-merged Completable operators (io.reactivex.internal.operators.completable.*)
// under their minified name; kind picks the operator: 0 andThen, 1 doOnEvent, 2 onErrorComplete,
// 3 onErrorResumeNext, 5 flatMapCompletable of the source (Single, Maybe or Observable).
package lj;

import bj.RxAdapt;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class b_2 extends bj.a_2 {
    private final Completable operation;

    @SuppressWarnings("unchecked")
    public b_2(int kind, Object source, Object argument) {
        switch (kind) {
            case 0:
                operation = Completable.wrap((CompletableSource) source).andThen((CompletableSource) argument);
                break;
            case 1: {
                final Consumer<Object> consumer = RxAdapt.consumer(argument);
                operation = Completable.wrap((CompletableSource) source).doOnEvent(consumer::accept);
                break;
            }
            case 2:
                operation = Completable.wrap((CompletableSource) source).onErrorComplete(RxAdapt.<Throwable>predicate(argument));
                break;
            case 3:
                operation = Completable.wrap((CompletableSource) source).onErrorResumeNext(RxAdapt.<Throwable>toCompletable(argument));
                break;
            // Unlike RxJava's separate flatMapCompletable operators, one branch picks by the
            // source's runtime type: a SingleSource is checked first, then a MaybeSource, and
            // anything else is cast to ObservableSource.
            case 5:
                if (source instanceof SingleSource) {
                    operation = Single.wrap((SingleSource<Object>) source).flatMapCompletable(RxAdapt.toCompletable(argument));
                } else if (source instanceof MaybeSource) {
                    operation = Maybe.wrap((MaybeSource<Object>) source).flatMapCompletable(RxAdapt.toCompletable(argument));
                } else {
                    operation = Observable.wrap((ObservableSource<Object>) source).flatMapCompletable(RxAdapt.toCompletable(argument));
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
