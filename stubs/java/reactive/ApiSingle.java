// Adapter: RxJava 2's io.reactivex.Completable under the R8 name the token service uses (error = Completable.error).
package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class ApiSingle extends Completable {
    private final CompletableSource source;

    public ApiSingle(CompletableSource source) {
        this.source = source;
    }

    public static ApiSingle error(Throwable error) {
        return new ApiSingle(Completable.error(error));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
