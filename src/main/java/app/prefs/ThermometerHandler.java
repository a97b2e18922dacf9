package app.prefs;

import android.content.SharedPreferences;
import app.bluetooth.ThermometerType;
import org.threeten.bp.Instant;

/**
 * Handles the registered thermometer; callers use it as {@link ThermometerPreferences}.
 */
public interface ThermometerHandler {
    SharedPreferences getPreferences();

    /** The paired thermometer's Bluetooth address, or null when none is registered. */
    String getRegisteredAddress();

    ThermometerType getRegisteredThermometer();

    boolean isBatteryLow();

    /** When temperatures were last transferred (EPOCH before the first transfer). */
    Instant getLastSyncDate();

    Instant getCurrentSyncDate();

    /** True once the sync started last has had its full time (syncTimeout) to finish. */
    default boolean isCurrentSyncWaitComplete() {
        return Instant.now().isAfter(getCurrentSyncDate().plus(ThermometerPreferences.syncTimeout));
    }

    /** Forgets the paired thermometer. */
    void clearRegistration();
}
