package app.cycle2;

/** Told each time a background action changes its status. */
public interface ActionStatusListener {
    void onEvent(ActionStatus status);

    /** Passes a task's status on (same as {@link #onEvent}). */
    default void onStatus(ActionStatus status) {
        onEvent(status);
    }
}
