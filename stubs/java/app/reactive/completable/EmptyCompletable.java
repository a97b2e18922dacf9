// Stands in for RxJava's io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE (Completable.complete())
// under the name the code imports (app.reactive.completable.EmptyCompletable).
package app.reactive.completable;

import io.reactivex.Completable;

public final class EmptyCompletable {
    public static final Completable INSTANCE = Completable.complete();

    private EmptyCompletable() {
    }
}
