/*
 * Covers settings jobs reached from the home screen, through shared static helpers and the fake
 * server. remindersOn signs in an account and saves the chosen reminder rows. notified reads a
 * text extra from a shown notification. tapAboutRow and legal open the about sheet and follow the
 * row that was tapped. loaded fetches the last HTML loaded into a screen's web view. Alarm tests
 * go through Robolectric's shadow alarm manager: one fires every scheduled alarm, and the other
 * cancels them all and checks what a boot broadcast sets again.
 */
package com.telreto.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.notifications.DailyMeasurementNotificationAlarmReceiver;
import com.telreto.android.feature.notifications.PeriodNotificationAlarmReceiver;
import com.telreto.android.feature.reminder.OvyReminderAlarmReceiver;
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.LocalDate;

/**
 * The settings tab from home: reminders, about's legal documents, cycle report, delete account, log out
 * and in again.
 */
public class ProfileJobsTest extends JobTest {
    @Test
    public void remindersTurnedOnFireAndShowTheirNotifications() {
        // Temperature, mucus and period reminders are turned on.
        Activity reminders = remindersOn("remind@example.org",
                R.id.layoutTemperatureReminder, R.id.layoutMucusReminder, R.id.layoutPeriodReminder);
        AlarmManager alarms = (AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE);
        // The scheduled alarms are copied first, so firing one cannot change the list being looped
        // over.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarms).getScheduledAlarms())) {
            shadowOf(alarms).fireAlarm(alarm);
        }
        AppDriver.idle();
        NotificationManager shown = (NotificationManager) reminders.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification id is paired with the text it must show.
        assertEquals(reminders.getString(R.string.notification_daily_body), notified(shown, 1005, Notification.EXTRA_TEXT));
        assertEquals(reminders.getString(R.string.notification_daily_mucus), notified(shown, 1006, Notification.EXTRA_TEXT));
        assertEquals(reminders.getString(R.string.notification_period_title), notified(shown, 1010, Notification.EXTRA_TITLE));
        assertEquals(reminders.getString(R.string.notification_period_content_text), notified(shown, 1010, Notification.EXTRA_TEXT));
        // The inactivity notification must appear too, although no row turns it on.
        assertEquals(reminders.getString(R.string.notification_inactivity_reminder_title), notified(shown, 4001, Notification.EXTRA_TITLE));
        assertEquals(reminders.getString(R.string.notification_inactivity_reminder_text), notified(shown, 4001, Notification.EXTRA_TEXT));
    }

    @Test
    public void bootSetsTheRemindersThatAreOnAgain() {
        // Only two rows are turned on here.
        Activity reminders = remindersOn("boot@example.org", R.id.layoutTemperatureReminder, R.id.layoutPeriodReminder);
        AlarmManager alarms = (AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarms).getScheduledAlarms())) {
            // Every alarm is cancelled, so anything scheduled after this comes from the boot
            // broadcast.
            alarms.cancel(alarm.operation);
        }
        reminders.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.idle();
        // A set collapses repeated receivers, so each receiver is counted once.
        Set<String> set = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            set.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // Three receivers are expected from two rows: the reminder receiver is set again as well.
        assertEquals(Set.of(DailyMeasurementNotificationAlarmReceiver.class.getName(),
                PeriodNotificationAlarmReceiver.class.getName(), OvyReminderAlarmReceiver.class.getName()), set);
    }

    /** Signs in an account whose period began ten days ago, turns the reminder screen's rows on and presses Done. */
    static Activity remindersOn(String email, int... rows) {
        AppDriver.server.addAccount(email, "secret1");
        // The account gets a bleeding day that starts a cycle ten days before today.
        AppDriver.server.addDay(email, LocalDate.now().minusDays(10).toString(), Map.of("bleeding", "medium", "startsCycle", true));
        Activity home = AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
        Activity reminders = AppDriver.click(home, R.id.activitySettingsReminder);
        for (int row : rows) {
            reminders.findViewById(row).performClick();
        }
        shadowOf(reminders).clickMenuItem(R.id.menuReminderDone);
        AppDriver.idle();
        AppDriver.idle();
        // Done must close the reminder screen; otherwise the save did not go through.
        assertTrue(reminders.isFinishing());
        return reminders;
    }

    static String notified(NotificationManager manager, int id, String extra) {
        // String.valueOf turns a missing extra into "null", but a notification missing under that
        // id still throws.
        return String.valueOf(shadowOf(manager).getNotification(id).extras.getCharSequence(extra));
    }

    @Test
    public void breastSelfExamReminderReachesTheAccount() {
        Activity reminders = AppDriver.click(home("breast@example.org"), R.id.activitySettingsReminder);
        Activity exam = AppDriver.click(reminders, R.id.breastSelfExam);
        exam.findViewById(R.id.breastSelfExamReminderToggle).performClick();
        AppDriver.idle();
        // The toggle saves by itself, with no Done step, into the account's settings map.
        Map<?, ?> settings = (Map<?, ?>) AppDriver.server.accountProfile("breast@example.org").get("accountSettings");
        assertEquals(true, settings.get("notificationBreastSelfExam"));
    }

    @Test
    public void legalDocumentsOpenFromAbout() {
        Activity home = home("legal@example.org");
        Activity privacy = legal(home, R.id.bottomSheetSettingsDataPrivacy);
        // Both documents are loaded from the English asset files as UTF-8 data with the asset base
        // URL.
        assertEquals("file:///android_asset/downloaded/privacy.en.html", loaded(privacy).baseUrl);
        assertTrue(loaded(privacy).data.contains("<h1>Privacy policy</h1>"));
        Activity terms = legal(home, R.id.bottomSheetSettingsTermsOfUsage);
        assertEquals("file:///android_asset/downloaded/terms.en.html", loaded(terms).baseUrl);
        assertTrue(loaded(terms).data.contains("<h1>Terms of use</h1>"));
        assertEquals("UTF-8", loaded(privacy).encoding);
        assertEquals("UTF-8", loaded(terms).encoding);
        Activity imprint = legal(home, R.id.bottomSheetSettingsImprint);
        // The imprint text must equal the imprint string formatted with these same two arguments.
        assertEquals(home.getString(R.string.imprint, 643, "6.7"),
                ((TextView) imprint.findViewById(R.id.activityImprintTextView)).getText().toString());
    }

    @Test
    public void aDataTransferIssueIsReportedFromAbout() {
        Activity home = home("report@example.org");
        tapAboutRow(home, R.id.bottomSheetSettingsReportDataTransferIssues);
        // The report opens a chooser whose wrapped intent is the mail, and its body must contain
        // the thermometer line reading false.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Bluetooth Thermometer: false"));
    }

    static Activity legal(Activity home, int row) {
        tapAboutRow(home, row);
        // Follows the screen that the tapped row started.
        return AppDriver.follow(home);
    }

    /** Opens the about sheet from the settings tab and taps its row. */
    static void tapAboutRow(Activity home, int row) {
        home.findViewById(R.id.activitySettingsAbout).performClick();
        AppDriver.idle();
        // The latest dialog is the about sheet that the first click opened.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(row).performClick();
        AppDriver.idle();
    }

    static org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded(Activity screen) {
        // Assumes the web view is the first child of the content view; any other layout fails the
        // cast.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Returns the last loadDataWithBaseURL call the shadow recorded, with its data, base URL
        // and encoding.
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    @Test
    public void deletedAccountIsGoneAndTheAppReturnsToWelcome() {
        Activity del = AppDriver.click(home("gone@example.org"), R.id.activitySettingsDeleteAccount);
        android.view.ViewGroup rows = del.findViewById(R.id.deleteRadioControl);
        // The last option of the delete reasons is chosen through its radio button.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.fancyRadioBtn).performClick();
        del.findViewById(R.id.deleteConfirmBtn).performClick();
        AppDriver.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.leaveReasonAutoComplete)).setText(del.getString(R.string.delete_account_reason_option1));
        ((TextView) dialog.findViewById(R.id.deleteAccountConfirmPassword)).setText("secret1");
        AppDriver.idle();
        dialog.findViewById(android.R.id.button1).performClick();
        // After deletion the app returns to welcome, and the server no longer has the profile.
        Activity screen = AppDriver.await(del, OvyWelcomeActivity.class);
        assertNull(AppDriver.server.accountProfile("gone@example.org"));
        assertEquals(OvyWelcomeActivity.class, screen.getClass());
    }

    @Test
    public void logOutThenLogInAgain() {
        Activity home = home("again@example.org");
        Activity out = AppDriver.click(home, R.id.activitySettingsLogout);
        assertEquals(OvyWelcomeActivity.class, AppDriver.await(out, OvyWelcomeActivity.class).getClass());
        Activity login = AppDriver.signIn("again@example.org", "secret1");
        // Signing in again shows a dialog, and home opens only after its positive button is
        // pressed.
        android.app.Dialog force = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        force.findViewById(android.R.id.button1).performClick();
        Activity back = AppDriver.await(login, OvyHomeViewPagerActivity.class);
        assertEquals(OvyHomeViewPagerActivity.class, back.getClass());
    }

    @Test
    public void cycleReportOfAChosenCycleIsShared() throws IOException {
        // Two cycle starts 40 and 12 days ago make the first cycle 28 days long, ending the day
        // before the second start.
        LocalDate first = LocalDate.now().minusDays(40);
        LocalDate second = LocalDate.now().minusDays(12);
        AppDriver.server.addAccount("report@example.org", "secret1");
        for (LocalDate start : new LocalDate[] {first, second}) {
            AppDriver.server.addDay("report@example.org", start.toString(), Map.of("bleeding", "medium", "startsCycle", true));
        }
        Activity home = AppDriver.await(AppDriver.signIn("report@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        OvyWelsaVoActivity report = (OvyWelsaVoActivity) AppDriver.click(home, R.id.activitySettingsCycleReport);
        AppDriver.idle();
        // The first row of the report list is chosen and shared.
        report.getBinding().welsaVoList.getChildAt(0).performClick();
        AppDriver.idle();
        Intent send = shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The shared file is found in the app's files directory by the URI's last path segment.
        String shared = send.getClipData().getItemAt(0).getUri().getLastPathSegment();
        byte[] pdf = java.nio.file.Files.readAllBytes(new java.io.File(report.getFilesDir(), shared).toPath());
        // ISO-8859-1 maps every byte to one character, so the PDF's plain text can be searched.
        // Its day range runs from the first start to 13 days ago.
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).contains("Days: " + first + " to " + second.minusDays(1)));
    }
}
