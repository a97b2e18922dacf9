package app.call;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** A request whose success value is mapped by the given function; kind 1 is the only variant built. */
public final class MappedCall extends Single<Object> {
    public final SingleSource<Object> source;
    public final Function<Object, Object> mapper;
    public final int kind;

    public MappedCall(SingleSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
