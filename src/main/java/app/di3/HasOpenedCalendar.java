package app.di3;

/**
 * Component-scoped marker handed to the main view model; the calendar screen reads it from the
 * app config when its view is created. No caller reads a member of it yet.
 */
public final class HasOpenedCalendar {
}
