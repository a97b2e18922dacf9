/*
 * Base for list rows, holding the integer viewType each subclass passes in.
 */
package app.ui.list;

public abstract class RowItem {
    public final int viewType;
    public RowItem(int viewType) {
        this.viewType = viewType;
    }
}
