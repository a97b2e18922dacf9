package hometabs;

/**
 * The tabs of the home screen, in the order the configuration lists them. Each tab names the
 * fragment that its page shows; the pager builds it through the fragment manager's factory.
 */
public enum HomeTab {
    TRACKING("app.cycle.ui.OvyHomeFragment"),
    CALENDAR("calendar.CalendarFragment"),
    CAREPLAN("app.care.overview.CareOverviewFragment"),
    SETTINGS("app.settings.SettingsFragment");

    public final String fragmentClassName;

    HomeTab(String fragmentClassName) {
        this.fragmentClassName = fragmentClassName;
    }
}
