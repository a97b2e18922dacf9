package app.calendar.ui;

/**
 * Entry of CalendarAdapter's table by view type; the adapter reads which holder to build from it.
 */
public interface HolderFactory {
}
