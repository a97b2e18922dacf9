package app.bluetooth;

import app.prefs.ThermometerPreferences;

/**
 * The thermometer this install knows: the one registered in {@link ThermometerPreferences}.
 * {@link #refresh()} reads it again, so screens that pair see the current registration.
 */
public final class KnownDevices {
    public final ThermometerPreferences preferences;
    /** The thermometer found by the last refresh; null when none is registered. */
    public ThermometerType registered;

    public KnownDevices(ThermometerPreferences preferences) {
        this.preferences = preferences;
    }

    public void refresh() {
        registered = preferences.getRegisteredThermometer();
    }
}
