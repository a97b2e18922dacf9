/*
 * Dispatches subscribeActual on the kind code fixed at construction, and source must hold the
 * matching type or that branch's cast throws ClassCastException. The click, emitter, array and
 * iterable branches build their own disposable and pass it to onSubscribe before any event. The
 * array and iterable branches then emit synchronously on the subscribing thread, checking the
 * cancelled flag between items. The remaining branches forward the observer to the source, wrapped
 * in an adapter except for kind 6.
 */
package rx.view;

import android.view.View;

import checks.NullChecks;

import completable.SingleToObserver;

import disposables.EmptyDisposable;

import errors.Exceptions;

import kotlinrt.Intrinsics;

import maybe.SingleSourceObserver;

import observable.ArraySubscription;
import observable.CreateEmitter;
import observable.IteratorSubscription;

import platform.ActivityIntentUtils;

import plugins.AppDispatchers;

import rxcore.ApiSingle;
import rxcore.EmitterSource;
import rxcore.MaybeSource;
import rxcore.Observable;
import rxcore.ObservableSource;
import rxcore.Observer;
import rxcore.Single;

import single.CompletableObserverAdapter;

import text.Messages;

import java.util.Iterator;

/**
 * Observable whose source is chosen by {@code kind}: view clicks, a completable, a maybe, an emitter,
 * an array, an iterable, a raw observable source or a single.
 */
public final class SourceObservable extends Observable {
    public final int kind;
    public final Object source;

    /**
     * Click constructor: kind is 0, and a null view throws.
     */
    public SourceObservable(View view) {
        this.kind = 0;
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.source = view;
    }

    /**
     * Kind is not validated, so any value outside 0 to 6 takes the default branch, which treats
     * source as a Single.
     */
    public SourceObservable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0:
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                // Nothing is subscribed when ActivityIntentUtils.checkMainThread(observer) returns
                // false.
                if (ActivityIntentUtils.checkMainThread(observer)) {
                    View view = (View) source;
                    ViewClickDisposable listener = new ViewClickDisposable((View) source, observer);
                    // onSubscribe comes before setOnClickListener, so the observer holds the
                    // disposable before the first click can arrive.
                    observer.onSubscribe(listener);
                    view.setOnClickListener(listener);
                }
                break;
            case 1:
                ((ApiSingle) this.source).subscribe(new SingleToObserver(observer));
                break;
            case 2:
                ((MaybeSource) this.source).subscribe(new SingleSourceObserver(observer));
                break;
            case 3:
                CreateEmitter parent = new CreateEmitter(observer);
                observer.onSubscribe(parent);
                try {
                    ((EmitterSource) this.source).subscribe(parent);
                } catch(Throwable ex) {
                    // Fatal errors are rethrown. Others go to the emitter, and if tryOnError
                    // returns false they go to AppDispatchers.onError instead.
                    Exceptions.throwIfFatal(ex);
                    if(!parent.tryOnError(ex)) {
                        AppDispatchers.onError(ex);
                    }
                }
                break;
            case 4:
                ArraySubscription parent_1 = new ArraySubscription(observer, (Object[]) this.source);
                observer.onSubscribe(parent_1);
                // The observer may dispose inside onSubscribe, and then nothing is emitted.
                if (parent_1.disposed) return;
                Object[] a = (Object[]) this.source;
                int n = a.length;
                for(int i = 0; i < n && !parent_1.cancelled; ++i) {
                    Object value = a[i];
                    // A null element stops emission with an error naming its index. For example,
                    // [a, null, b] gives onNext(a), then onError for index 1, and b is never sent.
                    if (value == null) {
                        parent_1.downstream.onError(new NullPointerException(Messages.concat("The element at index ", i, " is null")));
                        return;
                    }
                    parent_1.downstream.onNext(value);
                }
                // onComplete is skipped once cancelled, so a disposed observer sees no terminal
                // event.
                if(!parent_1.cancelled) {
                    parent_1.downstream.onComplete();
                }
                break;
            case 5:
                EmptyDisposable ed = EmptyDisposable.INSTANCE;
                Iterator iterator;
                boolean hasNext;
                // A failure while creating the iterator or on the first hasNext is reported after
                // onSubscribe with an empty disposable, which keeps the onSubscribe-first order.
                try {
                    iterator = ((Iterable) this.source).iterator();
                    hasNext = iterator.hasNext();
                } catch(Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    observer.onSubscribe(ed);
                    observer.onError(ex);
                    return;
                }
                // An empty iterable completes at once, without building an IteratorSubscription.
                if(!hasNext) {
                    observer.onSubscribe(ed);
                    observer.onComplete();
                    return;
                }
                IteratorSubscription parent_2 = new IteratorSubscription(observer, iterator);
                observer.onSubscribe(parent_2);
                if (parent_2.disposed) return;
                while(true) {
                    // Each round checks cancellation, takes next and rejects null, emits, checks
                    // again, then asks hasNext. An exception from next or hasNext ends the stream
                    // with onError.
                    if (parent_2.cancelled) return;
                    Object value;
                    try {
                        value = parent_2.iterator.next();
                        NullChecks.requireNonNull(value, "The iterator returned a null value");
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        parent_2.downstream.onError(ex);
                        return;
                    }
                    parent_2.downstream.onNext(value);
                    if (parent_2.cancelled) return;

                    try {
                        hasNext = parent_2.iterator.hasNext();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        parent_2.downstream.onError(ex);
                        return;
                    }

                    if (!hasNext) {
                        break;
                    }
                }

                if(!parent_2.cancelled) {
                    parent_2.downstream.onComplete();
                    return;
                }
                break;
            case 6:
                ((ObservableSource) this.source).subscribe(observer);
                break;
            default:
                ((Single) this.source).subscribe(new CompletableObserverAdapter(observer));
        }
    }
}
