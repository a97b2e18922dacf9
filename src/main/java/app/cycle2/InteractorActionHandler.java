package app.cycle2;

import app.account2.VelmemexInteractor;
import state.StateEmitter;

/**
 * Runs the screen's velmemex saves through the interactor and reports their outcome (FINISHED or
 * ERROR) to the status listener.
 */
public final class InteractorActionHandler extends StateEmitter {
    public final VelmemexInteractor loader;
    public final ActionStatusListener statusListener;

    public InteractorActionHandler(VelmemexInteractor loader, ActionStatusListener statusListener) {
        this.loader = loader;
        this.statusListener = statusListener;
    }

    /** The status listener (Kotlin callers read it as listener). */
    public final ActionStatusListener getListener() {
        return statusListener;
    }
}
