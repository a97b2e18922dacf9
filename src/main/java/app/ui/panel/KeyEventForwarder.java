/*
 * Adapts KeyEventCallback by passing each key event to PendingRequests.handleKeyEvent and
 * returning that result as the handled flag.
 */
package app.ui.panel;

import android.view.KeyEvent;

import input.KeyEventCallback;

public final class KeyEventForwarder implements KeyEventCallback {
    public final PendingRequests delegate;

    public KeyEventForwarder(PendingRequests pendingRequests) {
        this.delegate = pendingRequests;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.handleKeyEvent(keyEvent);
    }
}
