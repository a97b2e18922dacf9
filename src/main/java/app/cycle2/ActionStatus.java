package app.cycle2;

/** State of a background action (cycle loading, login steps) as its listeners see it. */
public enum ActionStatus {
    NONE,
    FINISHED,
    ERROR
}
