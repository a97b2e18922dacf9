package app.prefs;

/**
 * Handles the registered thermometer; callers use it as {@link ThermometerPreferences}.
 */
public interface ThermometerHandler {
}
