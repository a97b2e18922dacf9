// Adapter: RxJava 2's io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable under its
// minified name (Maybe.ignoreElement).
package mj;

import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Unlike RxJava's MaybeIgnoreElementCompletable, this class has no fuseToMaybe.
 */
public final class r_2 extends bj.a_2 {
    private final MaybeSource<?> source;

    public r_2(MaybeSource<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap(source).ignoreElement().subscribe(observer);
    }
}
