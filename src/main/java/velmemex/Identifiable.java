package velmemex;

/**
 * Anything that can give a string identifier.
 */
public interface Identifiable {
    String getIdentifier();
}
