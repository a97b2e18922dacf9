/*
 * Exercises the onboarding tutorial pager and the reminder scheduler under Robolectric. The pager
 * builds one view per position, caches it in its pageViews array and drops it on destroyItem. One
 * NotificationScheduler is taken through a first schedule, an unforced repeat, a forced reschedule
 * and a clear. A separate PreferenceStore and the shadow AlarmManager read back the stored time
 * and the pending alarm. The order of the calls matters, because each step depends on the time
 * stored by the one before it.
 */
package com.telreto.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telreto.android.R;
import com.telreto.android.io.model.Purpose;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;

import app.onboarding.PurposeOrdinalMap;
import app.onboarding.TutorialPage;
import app.onboarding.TutorialPagerAdapter;
import notifications.NotificationScheduler;
import notifications.NotificationType;
import notifications.PreferenceStore;

/** Onboarding tutorial paging and reminder scheduling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingAndRemindersTest {
    /**
     * One application context, on which each test builds its views, scheduler and preference
     * store.
     */
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    @Test
    public void onlyNfpAndWishForChildHaveTutorials() {
        // The map turns a Purpose ordinal into a switch case number: 1 for CYCLE_TRACKING_NFP, 2
        // for WISH_FOR_CHILD, and 0, which matches no case, for CYCLE_TRACKING.
        assertEquals(1, PurposeOrdinalMap.$SwitchMap$com$telreto$android$io$model$Purpose[Purpose.CYCLE_TRACKING_NFP.ordinal()]);
        assertEquals(2, PurposeOrdinalMap.$SwitchMap$com$telreto$android$io$model$Purpose[Purpose.WISH_FOR_CHILD.ordinal()]);
        assertEquals(0, PurposeOrdinalMap.$SwitchMap$com$telreto$android$io$model$Purpose[Purpose.CYCLE_TRACKING.ordinal()]);
    }

    @Test
    public void tutorialPagesAreCachedUntilDestroyed() {
        // Two pages, so getCount is 2 and the valid positions are 0 and 1.
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(Arrays.asList(TutorialPage.TRACK, TutorialPage.PREMIUM));
        FrameLayout container = new FrameLayout(app);
        assertEquals(2, adapter.getCount());
        // instantiateItem adds the page to the container. A second call for position 1 returns the
        // cached view without adding another child, which the child count of 1 confirms.
        Object page = adapter.instantiateItem(container, 1);
        assertSame(page, adapter.instantiateItem(container, 1));
        assertEquals(1, container.getChildCount());
        // Position 1 holds PREMIUM, so its title view shows the premium title string.
        TextView title = ((android.view.View) page).findViewById(R.id.tutorialTitle);
        assertEquals(app.getString(R.string.tutorial_premium_title), title.getText().toString());
        // The adapter uses the page view itself as the key object, so isViewFromObject is true
        // when both are the same view.
        assertTrue(adapter.isViewFromObject((android.view.View) page, page));
        // destroyItem empties the cache slot and removes the view from the container, so a later
        // instantiateItem for position 1 would build the page anew.
        adapter.destroyItem(container, 1, page);
        assertNull(adapter.pageViews[1]);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void reminderIsScheduledOnceUnlessForcedAndClearedWithItsTime() {
        Intent intent = new Intent().putExtra("NOTIFICATION_ID_EXTRA_KEY", 4001);
        NotificationScheduler scheduler = new NotificationScheduler(app, NotificationType.INACTIVITY_REMINDER, intent);
        PreferenceStore store = new PreferenceStore(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Before anything is scheduled, the stored time for the type reads as Instant.EPOCH.
        assertEquals(Instant.EPOCH, store.readLastLoginTime(NotificationType.INACTIVITY_REMINDER));

        // A fixed instant far after the current time, so the alarm always lies ahead of the test's
        // clock.
        Instant time = Instant.ofEpochMilli(4_000_000_000_000L);
        // An unforced schedule stores the time as the type's last-login time and sets an alarm.
        scheduler.scheduleAt(time, false);
        assertEquals(time, store.readLastLoginTime(NotificationType.INACTIVITY_REMINDER));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // same time again: skipped, so a cancelled alarm stays cancelled
        scheduler.cancelAlarm();
        // The stored time equals the requested one, so the unforced call sets nothing.
        scheduler.scheduleAt(time, false);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // force=true bypasses that comparison and sets the alarm again.
        scheduler.scheduleAt(time, true);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // clearSchedule cancels the alarm and resets the inactivity time to EPOCH.
        // BREAST_SELF_EXAM was never scheduled here, so only the inactivity value shows the reset.
        scheduler.clearSchedule();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(Instant.EPOCH, store.readLastLoginTime(NotificationType.BREAST_SELF_EXAM));
        assertEquals(Instant.EPOCH, store.readLastLoginTime(NotificationType.INACTIVITY_REMINDER));
    }
}
