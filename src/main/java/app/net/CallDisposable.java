/*
 * Disposal handle for one running call: dispose sets a volatile flag, visible to the executing
 * thread, and then cancels the wrapped call.
 */
package app.net;

import disposables.Disposable;

import app.converter.HttpCall;

/** A disposable wrapper for the underlying call object */
public final class CallDisposable implements Disposable {
    public volatile boolean disposed;
    public final HttpCall call;

    public CallDisposable(HttpCall call) {
        this.call = call;
    }

    @Override
    public final void dispose() {
        disposed = true;
        call.cancel();
    }
}
