/*
 * Bridges a View's clicks to an Observer: each click while not disposed emits Unit.INSTANCE, and
 * dispose detaches by clearing the view's click listener.
 */
package rx.view;

import android.view.View;

import lang.Unit;

import rxcore.Observer;

import rxui.ListenerDisposable;

public final class ViewClickDisposable extends ListenerDisposable implements View.OnClickListener {
    public final View view;
    public final Observer observer;

    public ViewClickDisposable(View view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        view.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if (!isDisposed()) {
            observer.onNext(Unit.INSTANCE);
        }
    }

}
