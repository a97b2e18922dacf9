package state;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the screen presenters that hold a screen's state.
 */
public abstract class StateEmitter {
    /** The scope the presenter's requests run in (null for presenters that start none). */
    protected final CoroutineScope scope;

    protected StateEmitter() {
        this(null);
    }

    protected StateEmitter(CoroutineScope scope) {
        this.scope = scope;
    }
}
