package app.dialog;

import app.cash.sqldelight.ColumnAdapter;

/**
 * Shared singletons of the app. INT_ADAPTER stores an Int column as the Long SQLite hands back.
 */
public final class ListItemStyleFactory implements ColumnAdapter<Integer, Long> {
    public static final ListItemStyleFactory INT_ADAPTER = new ListItemStyleFactory();

    @Override
    public Integer decode(Long databaseValue) {
        return (int) databaseValue.longValue();
    }

    @Override
    public Long encode(Integer value) {
        return (long) value.intValue();
    }
}
