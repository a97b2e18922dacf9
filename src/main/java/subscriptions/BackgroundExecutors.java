package subscriptions;

import io.reactivex.Observable;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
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

    /** The clicks of a view as a stream (one Unit per click). */
    public static Observable<kotlin.Unit> clicks(View view) {
        return RxView.clicks(view);
    }

    /** Puts the subscription into the container, which disposes it when it is cleared or disposed. */
    public static Disposable addTo(CompositeDisposable disposables, Disposable subscription) {
        disposables.add(subscription);
        return subscription;
    }

    /**
     * A two-button dialog from the factory: the positive button runs onPositive with the dialog,
     * the negative one only closes it.
     */
    public static android.app.Dialog showConfirmDialog(app.alerts.AlertDialogFactory factory, CharSequence title,
            CharSequence message, CharSequence positiveText, CharSequence negativeText,
            Function1<? super android.content.DialogInterface, ?> onPositive) {
        return ((alerts.AlertDialogFactoryImpl) factory).showDialog(title, message, positiveText, negativeText,
                onPositive, null);
    }
}
