// Adapter: the cancellation future of concurrent-futures' CallbackToFutureAdapter.Completer (a private field there), reached through its public addCancellationListener.
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CompletionFuture {
    public final CallbackToFutureAdapter.Completer completer;

    public CompletionFuture(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    /** Runs listener on executor when the completer's future is cancelled. */
    public void addListener(Runnable listener, Executor executor) {
        completer.addCancellationListener(listener, executor);
    }
}
