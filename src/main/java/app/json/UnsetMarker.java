package app.json;

/**
 * Holds one sentinel that is compared by identity, so no real value can ever equal it.
 */
public abstract class UnsetMarker {

    // Placeholder stored in a value slot that has not been assigned.
    public static final Object UNSET = new Object();
}
