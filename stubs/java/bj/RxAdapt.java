// Shared helper of the thin RxJava 2 adapters under minified names (bj, lj, qj, kj, ...): turns the
// callback objects the callers pass (RxJava functional interfaces, Kotlin lambdas, Runnables,
// Callables) into RxJava 2 types, and wraps plain RxJava values in the adapter classes.
package bj;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RxAdapt {
    private RxAdapt() {
    }

    @SuppressWarnings("unchecked")
    public static Action action(final Object f) {
        if (f instanceof Action) {
            return (Action) f;
        }
        if (f instanceof Runnable) {
            return ((Runnable) f)::run;
        }
        if (f instanceof Function0) {
            return () -> ((Function0<Object>) f).invoke();
        }
        if (f instanceof Callable) {
            return () -> ((Callable<Object>) f).call();
        }
        if (f instanceof Consumer) {
            return () -> ((Consumer<Object>) f).accept(null);
        }
        if (f instanceof Function1) {
            return () -> ((Function1<Object, Object>) f).invoke(null);
        }
        throw new ClassCastException("not an action: " + f);
    }

    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> consumer(final Object f) {
        if (f instanceof Consumer) {
            return (Consumer<T>) f;
        }
        if (f instanceof Function1) {
            return t -> ((Function1<Object, Object>) f).invoke(t);
        }
        if (f instanceof Function) {
            return t -> ((Function<Object, Object>) f).apply(t);
        }
        if (f instanceof Function0) {
            return t -> ((Function0<Object>) f).invoke();
        }
        if (f instanceof Action) {
            return t -> ((Action) f).run();
        }
        if (f instanceof Runnable) {
            return t -> ((Runnable) f).run();
        }
        throw new ClassCastException("not a consumer: " + f);
    }

    @SuppressWarnings("unchecked")
    public static <T, R> Function<T, R> function(final Object f) {
        if (f instanceof Function) {
            return (Function<T, R>) f;
        }
        if (f instanceof Function1) {
            return t -> (R) ((Function1<Object, Object>) f).invoke(t);
        }
        throw new ClassCastException("not a function: " + f);
    }

    @SuppressWarnings("unchecked")
    public static <T> Predicate<T> predicate(final Object f) {
        if (f instanceof Predicate) {
            return (Predicate<T>) f;
        }
        if (f instanceof Function1) {
            return t -> (Boolean) ((Function1<Object, Object>) f).invoke(t);
        }
        throw new ClassCastException("not a predicate: " + f);
    }

    @SuppressWarnings("unchecked")
    public static <A, B, R> BiFunction<A, B, R> biFunction(final Object f) {
        if (f instanceof BiFunction) {
            return (BiFunction<A, B, R>) f;
        }
        if (f instanceof Function2) {
            return (a, b) -> (R) ((Function2<Object, Object, Object>) f).invoke(a, b);
        }
        throw new ClassCastException("not a bi-function: " + f);
    }

    /** A function whose result is a CompletableSource, as flatMapCompletable and onErrorResumeNext take it. */
    public static <T> Function<T, CompletableSource> toCompletable(Object f) {
        final Function<T, Object> fn = function(f);
        return t -> (CompletableSource) fn.apply(t);
    }

    @SuppressWarnings("unchecked")
    public static <T> Function<T, SingleSource<Object>> toSingle(Object f) {
        final Function<T, Object> fn = function(f);
        return t -> (SingleSource<Object>) fn.apply(t);
    }

    /**
     * Unlike Completable.wrap, Single.wrap and Observable.wrap, the wrappers built here and in
     * single and observable skip the null check and RxJavaPlugins.onAssembly. A null source fails
     * only when subscribed, and no assembly hook sees the wrapper.
     */
    public static a_2 completable(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new CompletableWrap(source);
    }

    @SuppressWarnings("unchecked")
    public static <T> v_2<T> single(SingleSource<T> source) {
        if (source instanceof v_2) {
            return (v_2<T>) source;
        }
        return new SingleWrap<>(source);
    }

    @SuppressWarnings("unchecked")
    public static <T> k_2<T> observable(ObservableSource<T> source) {
        if (source instanceof k_2) {
            return (k_2<T>) source;
        }
        return new ObservableWrap<>(source);
    }

    public static u_2 scheduler(Scheduler scheduler) {
        if (scheduler instanceof u_2) {
            return (u_2) scheduler;
        }
        return new u_2(scheduler);
    }

    public static ej.c_2 disposable(final Disposable d) {
        if (d instanceof ej.c_2) {
            return (ej.c_2) d;
        }
        return new ej.c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    /** Any source the merged operators take (Completable, Single, Maybe or Observable) as a Completable. */
    @SuppressWarnings("unchecked")
    public static Completable anyAsCompletable(Object source) {
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) source).ignoreElement();
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<Object>) source).ignoreElement();
        }
        return Observable.wrap((ObservableSource<Object>) source).ignoreElements();
    }

    static final class CompletableWrap extends a_2 {
        private final CompletableSource source;

        CompletableWrap(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.CompletableObserver observer) {
            source.subscribe(observer);
        }
    }

    static final class SingleWrap<T> extends v_2<T> {
        private final SingleSource<T> source;

        SingleWrap(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }

    static final class ObservableWrap<T> extends k_2<T> {
        private final ObservableSource<T> source;

        ObservableWrap(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
