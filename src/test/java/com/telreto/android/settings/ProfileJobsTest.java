package com.telreto.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.settings.SettingsFragment;
import com.telreto.android.AppDriver;
import com.telreto.android.R;
import com.telreto.android.StartApp;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.notifications.DailyMeasurementNotificationAlarmReceiver;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    static Activity home(String email) {
        AppDriver.server.addAccount(email, "secret1");
        return AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
    }

    static Fragment tab(Activity home, Class<?> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void firstNameEditReachesServerAndScreen() {
        Activity profile = AppDriver.click(home("name@example.org"), R.id.activitySettingsProfile);
        Activity edit = AppDriver.click(profile, R.id.firstName);
        AppDriver.type(edit, R.id.activityEditFirstNameEditText, "Paula");
        shadowOf(edit).clickMenuItem(R.id.menuEditFirstNameDone);
        AppDriver.idle();
        AppDriver.idle();
        assertEquals("Paula", AppDriver.server.accountProfile("name@example.org").get("firstname"));
        assertTrue(edit.isFinishing());
        assertEquals("Paula", ((TextView) profile.findViewById(R.id.firstName)).getText().toString());
    }

    @Test
    public void temperatureReminderSchedulesItsAlarm() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity reminders = AppDriver.click(home("remind@example.org"), R.id.activitySettingsReminder);
        System.out.println("REMINDERS " + reminders);
        reminders.findViewById(R.id.layoutTemperatureReminder).performClick();
        shadowOf(reminders).clickMenuItem(R.id.menuReminderDone);
        AppDriver.idle();
        AppDriver.idle();
        assertTrue(reminders.isFinishing());
        AlarmManager alarms = (AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE);
        boolean scheduled = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            System.out.println("ALARM " + shadowOf(alarm.operation).getSavedIntent());
            scheduled |= DailyMeasurementNotificationAlarmReceiver.class.getName()
                    .equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(scheduled);
    }

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity home = home("about@example.org");
        home.findViewById(R.id.activitySettingsAbout).performClick();
        AppDriver.idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + sheet);
        if (sheet != null) dump(sheet.getWindow().getDecorView(), "");
        Activity del = AppDriver.click(home, R.id.activitySettingsDeleteAccount);
        System.out.println("DELETE " + del);
        dump(del.getWindow().getDecorView(), "");
        del.findViewById(R.id.deleteConfirmBtn).performClick();
        AppDriver.idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        if (d != null) dump(d.getWindow().getDecorView(), "");
    }

    static void dump(android.view.View v, String indent) {
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("V " + indent + v.getClass().getSimpleName() + " " + id + text + (v.getVisibility() != 0 ? " hidden" : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
