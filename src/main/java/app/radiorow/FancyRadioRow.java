/*
 * Shared contract for fancy radio row data: index and deselect permission.
 */
package app.radiorow;

public interface FancyRadioRow {
    int getIndex();

    boolean getAllowDeselect();
}
