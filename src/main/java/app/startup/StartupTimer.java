package app.startup;

import kotlin.jvm.functions.Function0;

import preferences.DisplayPreferences;

/**
 * Initializer of the screen services' startupTimer delegate: it builds the calendar's display
 * preferences, whose source the prediction cells observe.
 */
public final class StartupTimer implements Function0<DisplayPreferences> {
    public static final StartupTimer INSTANCE = new StartupTimer();

    private StartupTimer() {
    }

    @Override
    public DisplayPreferences invoke() {
        return new DisplayPreferences();
    }
}
