package app.action;

import app.prefs.ThermometerPreferences;
import io.reactivex.functions.Action;
import logging.Logger2;
import logs.LogFactory;

/**
 * Runs when the thermometer manager's work is done. Kind 0: the collected temperatures were
 * uploaded, so they are dropped from the manager. Kind 1: the app's settings (unit, alarm) were
 * written to the thermometer, so they count as synchronized.
 */
public final class ManagerCallback implements Action {
    public final int kind;
    public final ThermometerBleManager manager;

    public ManagerCallback(int kind, ThermometerBleManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((ThermometerPreferences) manager.preferences).getPreferences().edit().putBoolean("spSettingsSynchronized", true).apply();
            return;
        }
        Logger2 logger = LogFactory.logger;
        logger.tag("BT-TRACE");
        logger.info("Uploaded temperatures of " + manager.updatedDays.size() + " days");
        manager.updatedDays.clear();
    }
}
