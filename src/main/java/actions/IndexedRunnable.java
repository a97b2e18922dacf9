package actions;

import app.velmemex.ui.DispatchLambda2;

/**
 * A screen action of {@link DispatchLambda2} (selected by kind, run on target) as a Runnable, for
 * the dialog buttons that take one; kind 18 resets the account of the delete-account screen.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new DispatchLambda2(kind, target).invoke();
    }
}
