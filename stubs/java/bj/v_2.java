// Adapter: RxJava 2's io.reactivex.Single under its minified name, with the short member names the
// callers use (h = just, f = error, n = timer, p = zip, i = observeOn, l = subscribeOn,
// j = subscribe, g and ignoreResult = ignoreElement).
package bj;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.util.concurrent.TimeUnit;

public abstract class v_2<T> extends Single<T> implements z_2<T> {

    public static <T> v_2<T> h(T value) {
        return RxAdapt.single(Single.just(value));
    }

    public static <T> v_2<T> f(Throwable error) {
        return RxAdapt.single(Single.<T>error(error));
    }

    public static v_2<Long> n(long delay, TimeUnit unit, Scheduler scheduler) {
        return RxAdapt.single(Single.timer(delay, unit, scheduler));
    }

    public static nj.m_2 p(SingleSource<?> first, SingleSource<?> second, Object zipper) {
        return new nj.m_2(first, second, zipper);
    }

    public final qj.q_2 i(Scheduler scheduler) {
        return new qj.q_2(this, scheduler, true);
    }

    public final qj.q_2 l(Scheduler scheduler) {
        return new qj.q_2(this, scheduler, false);
    }

    public final void j(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final a_2 g() {
        return RxAdapt.completable(ignoreElement());
    }

    public final reactive.ApiSingle ignoreResult() {
        return new reactive.ApiSingle(ignoreElement());
    }
}
