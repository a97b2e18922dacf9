package velmemex;

/**
 * An item with a text value and a position, both as ints.
 */
public interface IndexedLabel {
    int getText();
    int getOrdinal();
}
