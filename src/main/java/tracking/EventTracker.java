package tracking;

/**
 * Provision of the component (app.logging.ServiceProvider's id 4) for tracked events.
 */
public final class EventTracker {
}
