package app.di;

/**
 * Marker for the objects the switching providers hand out per screen: each holds what one screen
 * needs to build its own graph. It declares no method; the screen reads the fields itself.
 */
public interface MembersInjector<T> {
}
