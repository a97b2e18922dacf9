package app.di;

/**
 * Marker for the per-screen holders that keep a slot for their activity.
 */
public interface ActivityInjector {
}
