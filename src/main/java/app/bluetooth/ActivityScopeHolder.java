package app.bluetooth;

/**
 * The activity module: a stateless instance that the activity subcomponents pass to the
 * ActivityProvider factories of their activity-scoped bindings.
 */
public final class ActivityScopeHolder {
}
