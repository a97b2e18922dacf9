package app.di2;

/**
 * Marker type with no members.
 */
public interface ComponentMarker {
}
