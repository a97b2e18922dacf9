package rx.single;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Runs the callable anew for every subscriber and emits what it returns; an exception from the
 * callable becomes the error of the Single.
 */
public final class SingleDeferred extends Single<Object> {
    public final Callable callable;
    public final int kind;

    public SingleDeferred(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable((Callable<Object>) callable).subscribe(observer);
    }
}
