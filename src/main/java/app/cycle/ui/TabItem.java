package app.cycle.ui;

/** The tabs of the home screen, in the order of its bottom navigation menu. */
public enum TabItem {
    HOME,
    CALENDAR,
    CARE,
    SETTINGS
}
