// Adapter: RxJava 2's R8-merged Completable sources under their minified name: a Completable from
// a CompletableSource, one created from a CompletableOnSubscribe, or one that runs the given action, callable or runnable (kind is not used).
package lj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class f_2 extends bj.a_2 {
    private final Completable operation;

    public f_2(@SuppressWarnings("unused") int kind, Object source) {
        operation = source instanceof CompletableSource
                ? Completable.wrap((CompletableSource) source)
                : source instanceof io.reactivex.CompletableOnSubscribe
                ? Completable.create((io.reactivex.CompletableOnSubscribe) source)
                : h_2.fromTask(source);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
