/*
 * Unwraps responses from the call observable. When response2.a.n() is true, field b goes
 * downstream; otherwise downstream gets an HttpException carrying the whole response, and the
 * observer counts as terminated. Later upstream signals are then dropped or rerouted, so
 * downstream never sees two terminal events.
 */
package app.net;

import disposables.Disposable;

import exceptions.FatalErrors;

import plugins.ErrorHandler;

import reactive.Observer;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

/** Observer that passes on the body of a successful {@link Response} and reports other responses as {@link HttpException}. */
public final class ResponseObserver implements Observer {
    public final Observer downstream;
    public boolean terminated;

    public ResponseObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object response) {
        Response response2 = (Response) response;
        if (response2.a.n()) {
            downstream.onNext(response2.b);
            return;
        }
        // Set before onError so the upstream onComplete that follows is dropped: a failing
        // response followed by completion yields only the HttpException.
        terminated = true;
        HttpException e = new HttpException(response2);
        try {
            downstream.onError(e);
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            ErrorHandler.onError(new CompositeException(e, t));
        }
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (!terminated) {
            downstream.onError(throwable);
            return;
        }

        // Reached only when upstream errors after an HttpException was already sent. The error
        // goes to ErrorHandler as the cause of an AssertionError.
        AssertionError broken =
                new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
        broken.initCause(throwable);
        ErrorHandler.onError(broken);
    }
}
