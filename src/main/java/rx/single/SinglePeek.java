package rx.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * Passes the source through unchanged and shows the consumer one signal on the way: the error for
 * kind 1, the success value for the other kinds.
 */
public final class SinglePeek extends Single<Object> {
    public final SingleSource source;
    public final Consumer consumer;
    public final int kind;

    public SinglePeek(SingleSource source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        if (kind == 1) {
            upstream.doOnError((Consumer<Throwable>) consumer).subscribe(observer);
        } else {
            upstream.doOnSuccess((Consumer<Object>) consumer).subscribe(observer);
        }
    }
}
