package app.calendar.ui;

/**
 * Key stored in CalendarAdapter's holder factory table, one per view type.
 */
public interface AdapterKey extends HolderFactory {
}
