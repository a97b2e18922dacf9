// Adapter: RxJava 2's CompletableFromAction / CompletableFromCallable (R8-merged) under their
// minified name: a Completable that runs the given action, callable or runnable.
package lj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import java.util.concurrent.Callable;

public final class h_2 extends bj.a_2 {
    private final Completable operation;

    public h_2(Object task, @SuppressWarnings("unused") int kind) {
        operation = fromTask(task);
    }

    /**
     * Picks fromAction, fromCallable or fromRunnable by runtime type, in that order; other objects
     * go through RxAdapt.action.
     */
    static Completable fromTask(Object task) {
        if (task instanceof io.reactivex.functions.Action) {
            return Completable.fromAction((io.reactivex.functions.Action) task);
        }
        if (task instanceof Callable) {
            return Completable.fromCallable((Callable<?>) task);
        }
        if (task instanceof Runnable) {
            return Completable.fromRunnable((Runnable) task);
        }
        return Completable.fromAction(bj.RxAdapt.action(task));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
