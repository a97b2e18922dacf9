package state;

/**
 * Base of the screen presenters that hold a screen's state.
 */
public abstract class StateEmitter {
    protected StateEmitter() {
    }
}
