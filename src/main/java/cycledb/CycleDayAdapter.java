package cycledb;

import app.cash.sqldelight.ColumnAdapter;

/**
 * Column adapter of the cycleDaySyncQueue table: the Int day id.
 */
public final class CycleDayAdapter {
    public final ColumnAdapter idAdapter;

    public CycleDayAdapter(ColumnAdapter idAdapter) {
        this.idAdapter = idAdapter;
    }
}
