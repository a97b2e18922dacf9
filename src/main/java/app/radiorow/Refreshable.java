/*
 * Single callback for objects that can be told to refresh.
 */
package app.radiorow;

public interface Refreshable {
    void refresh();
}
