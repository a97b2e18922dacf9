package app.cycle2;

/** Told each time a background action changes its status. */
public interface ActionStatusListener {
    void onEvent(ActionStatus status);
}
