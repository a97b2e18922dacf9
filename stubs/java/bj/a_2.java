// Adapter: RxJava 2's io.reactivex.Completable under its minified name, with the short member names
// the callers use (f = error, e = merge, g = concatArray, a/b = andThen, h = observeOn,
// k = subscribeOn, i = subscribe, c = complete).
package bj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

public abstract class a_2 extends Completable implements e_2 {

    public static a_2 f(Throwable error) {
        return RxAdapt.completable(Completable.error(error));
    }

    public static a_2 e(Iterable<? extends CompletableSource> sources) {
        return RxAdapt.completable(Completable.merge(sources));
    }

    public static a_2 g(CompletableSource... sources) {
        return RxAdapt.completable(Completable.concatArray(sources));
    }

    public static a_2 c() {
        return lj.i_2.F;
    }

    public final lj.b_2 a(CompletableSource next) {
        return new lj.b_2(0, this, next);
    }

    public final <T> v_2<T> b(SingleSource<T> next) {
        return RxAdapt.single(andThen(next));
    }

    public final lj.n_2 h(Scheduler scheduler) {
        return new lj.n_2(this, scheduler, true);
    }

    public final lj.n_2 k(Scheduler scheduler) {
        return new lj.n_2(this, scheduler, false);
    }

    public final void i(CompletableObserver observer) {
        subscribe(observer);
    }
}
