package subscriptions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.functions.Function1;

/**
 * Subscription helpers for callbacks written as Kotlin functions.
 */
public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    /**
     * Calls {@code onNext} with every value; an error goes to RxJava's global error handler.
     */
    public static <T> Disposable subscribe(Observable<T> source, Function1<? super T, ?> onNext) {
        return source.subscribe(onNext::invoke, Functions.ON_ERROR_MISSING);
    }
}
