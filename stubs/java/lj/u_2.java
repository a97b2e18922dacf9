// Adapter: RxJava 2's io.reactivex.internal.operators.maybe.MaybeFromCompletable under its minified
// name (Maybe.fromCompletable; kind is not used).
package lj;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.CompletableSource;

public final class u_2 extends Maybe<Object> {
    private final Maybe<Object> operation;

    public u_2(@SuppressWarnings("unused") int kind, CompletableSource source) {
        operation = Maybe.fromCompletable(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        operation.subscribe(observer);
    }
}
