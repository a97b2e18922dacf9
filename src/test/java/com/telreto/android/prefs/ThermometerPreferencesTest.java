/*
 * Checks the thermometer settings that ThermometerPreferences keeps in shared preferences. A
 * preferences object is built on the Robolectric application for each test. The tests go through
 * its setters and getters, and they also write and read raw keys through getPreferences(), which
 * shows the stored format.
 */
package com.telreto.android.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;

import app.bluetooth.ThermometerType;
import app.prefs.ThermometerPreferences;

/** Stored thermometer registration rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThermometerPreferencesTest {
    private final ThermometerPreferences prefs =
            new ThermometerPreferences((Application) RuntimeEnvironment.getApplication());

    @Test
    public void legacyNameIsReadAsOt35AndRewritten() {
        // A stored legacy name with its prefix is read as OT35, and the read rewrites the stored
        // value to plain "OT35".
        prefs.setRegisteredThermometerName("Ovy OT35");
        assertEquals(ThermometerType.OT35, prefs.getRegisteredThermometer());
        assertEquals("OT35", prefs.getPreferences().getString("spRegisteredThermometerName", null));
        // An unknown name gives null instead of a type.
        prefs.setRegisteredThermometerName("XYZ");
        assertNull(prefs.getRegisteredThermometer());
    }

    @Test
    public void batteryIsLowAtThirtyOrBelowAndNotOnBadValues() {
        // The level is stored as a string and is low at 30 or below: "30" is low and "31" is not.
        // A value that is not a number counts as not low rather than throwing.
        prefs.getPreferences().edit().putString("spBatteryLevel", "30").commit();
        assertTrue(prefs.isBatteryLow());
        prefs.getPreferences().edit().putString("spBatteryLevel", "31").commit();
        assertFalse(prefs.isBatteryLow());
        prefs.getPreferences().edit().putString("spBatteryLevel", "n/a").commit();
        assertFalse(prefs.isBatteryLow());
    }

    @Test
    public void clearRegistrationRemovesAddressAndSyncDateDefaultsToEpoch() {
        prefs.setRegisteredAddress("AA:BB");
        prefs.updateLastSyncDate();
        // After clearRegistration the address is gone and the sync date falls back to
        // Instant.EPOCH, even though a sync date had just been set.
        prefs.clearRegistration();
        assertNull(prefs.getRegisteredAddress());
        assertEquals(Instant.EPOCH, prefs.getCurrentSyncDate());
    }
}
