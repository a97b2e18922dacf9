/*
 * Checks the seven store statuses, each a singleton reached through INSTANCE. One test checks
 * which statuses report isPremium. The other writes all seven into one parcel and reads them back
 * in the same order. assertSame requires each status's parcel creator to return the existing
 * INSTANCE rather than a new object.
 */
package com.telreto.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import premium.ActiveStatus;
import premium.CancelledStatus;
import premium.CycleRange2;
import premium.EligibleStatus;
import premium.FreeStatus;
import premium.IneligibleStatus;
import premium.PausedStatus;
import premium.TrialStatus;

/** Which store statuses give premium, and that parcelling keeps the singletons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumStatusTest {
    /**
     * The order of this list is the order used both for the expected string and for writing and
     * reading the parcel.
     */
    private static final List<CycleRange2> ALL = Arrays.asList(FreeStatus.INSTANCE, CancelledStatus.INSTANCE,
            ActiveStatus.INSTANCE, PausedStatus.INSTANCE, IneligibleStatus.INSTANCE, EligibleStatus.INSTANCE,
            TrialStatus.INSTANCE);

    @Test
    public void onlyActivePausedEligibleAndTrialArePremium() {
        // All seven results go into one string, so a single failure shows every status's answer at
        // once.
        StringBuilder premium = new StringBuilder();
        for (CycleRange2 status : ALL) {
            premium.append(status.getClass().getSimpleName()).append('=').append(status.isPremium()).append(' ');
        }
        assertEquals("FreeStatus=false CancelledStatus=false ActiveStatus=true PausedStatus=true "
                + "IneligibleStatus=false EligibleStatus=true TrialStatus=true ", premium.toString());
    }

    @Test
    public void parcellingGivesBackTheSameInstancesInOrder() {
        Parcel parcel = Parcel.obtain();
        for (CycleRange2 status : ALL) {
            // writeParcelable also records the class, so readParcelable can choose the right
            // creator for each status.
            parcel.writeParcelable(status, 0);
        }
        parcel.setDataPosition(0);
        for (CycleRange2 status : ALL) {
            assertSame(status, parcel.readParcelable(CycleRange2.class.getClassLoader()));
        }
        // Nothing must be left unread, so each status reads exactly what it wrote.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }
}
