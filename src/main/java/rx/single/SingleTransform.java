package rx.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * One step of a Single chain chosen by kind: 1 maps each success value through the function, and
 * the other kinds (0, 2) flat-map it into the SingleSource the function returns.
 */
public final class SingleTransform extends Single<Object> {
    public final SingleSource source;
    public final Function function;
    public final int kind;

    public SingleTransform(SingleSource source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        if (kind == 1) {
            upstream.map((Function<Object, Object>) function).subscribe(observer);
        } else {
            upstream.flatMap((Function<Object, SingleSource<Object>>) function).subscribe(observer);
        }
    }
}
