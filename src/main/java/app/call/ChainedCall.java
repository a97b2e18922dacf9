package app.call;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * A request whose success value is first handed to a consumer (e.g. saving the login token) and
 * then passed on unchanged; kind 3 is the only variant the project builds.
 */
public final class ChainedCall extends Single<Object> {
    public final SingleSource<Object> source;
    public final Consumer<Object> onSuccess;
    public final int kind;

    public ChainedCall(SingleSource source, Consumer onSuccess, int kind) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
