package app.events;

/**
 * An event the app hands on; the classes carry their own data.
 */
public interface Event {
}
