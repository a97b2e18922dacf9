/*
 * List row carrying a date string, tagged with view type 0.
 */
package app.ui.list;

public final class DateRow extends RowItem {
    public final String date;
    public DateRow(String date) {
        super(0);
        this.date = date;
    }
}
