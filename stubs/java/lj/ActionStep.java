// Stand-in for RxJava 2's CompletableFromAction (R8-merged) under an invented name: a Completable that runs the task (kind is not used).
package lj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class ActionStep extends bj.a_2 {
    private final Completable operation;

    public ActionStep(@SuppressWarnings("unused") int kind, Object task) {
        operation = h_2.fromTask(task);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
