package app.bottomsheet;

/**
 * An interface describing objects that have a string id
 */
public interface Identifiable {
  /**
   * Used as a stable key, so it should not change over an object's life.
   */
  String getId();
}
