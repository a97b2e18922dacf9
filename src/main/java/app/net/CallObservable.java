/*
 * Turns a call into an observable that, for each subscription, runs a copy of the call
 * synchronously on the subscribing thread and emits its one response, then completion. The
 * disposed flag is checked again before each signal, so nothing reaches an observer that has
 * disposed.
 */
package app.net;

import reactive.Observable;
import reactive.Observer;

import http.DefaultCall;
import app.converter.HttpCall;

import exceptions.FatalErrors;

import plugins.ErrorHandler;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

/** An {@link Observable} that executes a copy of its call synchronously and emits the response. */
public final class CallObservable extends Observable {
    public final HttpCall call;

    public CallObservable(DefaultCall call) {
        this.call = call;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // A fresh copy each time, so the stored call itself is never run and each subscriber sends
        // its own request.
        HttpCall call = this.call.cloneCall();
        CallDisposable callDisposable = new CallDisposable(call);

        observer.onSubscribe(callDisposable);
        if (callDisposable.disposed) {
            return;
        }

        // Set before onComplete, so an exception thrown by onComplete goes to ErrorHandler and not
        // to a second terminal onError.
        boolean terminated = false;
        try {
            Response response = call.execute();
            if (!callDisposable.disposed) {
                observer.onNext(response);
            }
            if (!callDisposable.disposed) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            if (terminated) {
                ErrorHandler.onError(t);
            } else if (!callDisposable.disposed) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    FatalErrors.throwIfFatal(inner);
                    ErrorHandler.onError(new CompositeException(t, inner));
                }
            }
        }
    }
}
