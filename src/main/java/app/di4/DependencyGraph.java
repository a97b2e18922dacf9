package app.di4;

/**
 * Marker for the objects that hand shared dependencies to the screens.
 */
public interface DependencyGraph {
}
