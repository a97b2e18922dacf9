package app.dailylog;

/**
 * Subcomponent of the daily log screen; it injects the screen, and its providers also serve the
 * screen's rows (the basal temperature row looks it up through the activity).
 */
public interface DailyLogSubcomponent {
    void injectMembers(Object target);

    default void inject(Object target) {
        injectMembers(target);
    }
}
