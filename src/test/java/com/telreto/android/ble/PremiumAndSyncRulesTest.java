/*
 * Tests premium rechecks, the thermometer sync wait and the thermometer name pattern, using
 * anonymous subclasses in place of their collaborators. PremiumHandlerImpl is overridden to record
 * each recheck and report a free status. ThermometerHandler is implemented around a fixed start
 * time for the current sync.
 */
package com.telreto.android.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.bluetooth.ThermometerType;
import app.prefs.ThermometerHandler;
import com.telreto.android.io.model.Purpose;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.threeten.bp.Instant;
import premium.ActiveStatus;
import premium.CycleRange2;
import premium.FreeStatus;
import premium.PremiumHandlerImpl;

public class PremiumAndSyncRulesTest {

    @Test
    public void purposeChangeRechecksThePlanOnlyWithoutPremium() {
        // Each recheck is recorded as reason/forceRefresh, so both the order and the flag can be
        // checked.
        List<String> rechecks = new ArrayList<>();
        PremiumHandlerImpl handler = new PremiumHandlerImpl() {
            @Override
            public void recheckEligibility(String reason, boolean forceRefresh) {
                rechecks.add(reason + "/" + forceRefresh);
            }

            @Override
            public Flowable<CycleRange2> premiumStatus() {
                return Flowable.just(FreeStatus.INSTANCE);
            }
        };
        // With an active premium status, a purpose change triggers no recheck.
        handler.onPurposeChanged(Purpose.WISH_FOR_CHILD, ActiveStatus.INSTANCE);
        assertTrue(rechecks.isEmpty());
        // With a free status, the purpose change rechecks with forceRefresh true, and the explicit
        // update then records its reason with false, giving two entries in that order.
        handler.onPurposeChanged(Purpose.WISH_FOR_CHILD, FreeStatus.INSTANCE);
        handler.updatePremiumStatus("Fresh subscription", false);
        assertEquals(2, rechecks.size());
        assertEquals("Fresh subscription/false", rechecks.get(1));
        assertTrue(rechecks.get(0).endsWith("/true"));
    }

    @Test
    public void syncWaitCompletesOnlyAfterTheSyncTimeout() {
        // A sync that started 10 s ago is not complete but one from 46 s ago is, so the timeout
        // lies above 10 and at most 46 seconds.
        assertFalse(handlerStartedAgo(10).isCurrentSyncWaitComplete());
        assertTrue(handlerStartedAgo(46).isCurrentSyncWaitComplete());
    }

    @Test
    public void thermometerNamePatternMatchesItsOwnDeviceNameOnly() {
        // The OT35 pattern accepts an OT35 name and rejects an OT30 name with the same suffix.
        assertTrue("OT35-1234".matches(ThermometerType.OT35.getNamePattern()));
        assertFalse("OT30-1234".matches(ThermometerType.OT35.getNamePattern()));
    }

    /**
     * Only getCurrentSyncDate matters here; the start is computed once, when the handler is built,
     * and the other members return fixed values.
     */
    private static ThermometerHandler handlerStartedAgo(long seconds) {
        Instant start = Instant.now().minusSeconds(seconds);
        return new ThermometerHandler() {
            public SharedPreferences getPreferences() { return null; }
            public String getRegisteredAddress() { return null; }
            public ThermometerType getRegisteredThermometer() { return null; }
            public boolean isBatteryLow() { return false; }
            public Instant getLastSyncDate() { return Instant.EPOCH; }
            public Instant getCurrentSyncDate() { return start; }
            public void clearRegistration() { }
        };
    }
}
