/*
 * Tests that type into a daily-log entry screen, tap its Done menu item and idle, then read
 * today's record on the server through serverToday. That call also hands back a home screen, from
 * which the log is reopened to check the value it displays. dailyLog here opens the log from any
 * given home screen, a new account's (home) or a premium one's (premiumHome). The temperature
 * tests show the entry taking Fahrenheit in this locale while the server keeps Celsius.
 */
package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.VelmemexListEntry;
import org.junit.Test;

/**
 * From home, today's daily log (the day's velmemex list) and its entry screens save what the user enters: the app
 * sends the day on its next start (home syncs the pending changes) and the daily log then shows it.
 */
public class EntryJobsTest extends JobTest {
    /** Opens today's daily log with home's add button. */
    private static OvyVelmemexListActivity dailyLog(Activity home) {
        return (OvyVelmemexListActivity) AppDriver.click(home, R.id.addVelmemexButtonView);
    }

    @Test
    public void temperatureIsSavedToTheDay() {
        OvyVelmemexListActivity log = dailyLog(home("temperature@example.org"));
        Activity entry = AppDriver.click(log, R.id.activityVelmemexListEntryBasalBodyTemperature);
        // 97.88 is typed in Fahrenheit, the unit the log shows again later.
        AppDriver.type(entry, R.id.activityVelmemexBasalBodyTemperatureEditText, "97.88");
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexBasalBodyTemperatureDone);
        AppDriver.idle();
        Activity[] home = new Activity[1];
        // (97.88 - 32) × 5 / 9 = 36.6, so the server holds the value in Celsius.
        assertEquals(36.6, ((Number) serverToday("temperature@example.org", home).get("temperature")).doubleValue(), 0.01);
        log = dailyLog(home[0]);
        assertEquals("97.88°F", shown(log.binding.activityVelmemexListEntryBasalBodyTemperature));
    }

    @Test
    public void aDigitTypedIntoTheWholeDegreesThatLeavesTheRangeIsTakenBack() {
        OvyVelmemexListActivity log = dailyLog(home("tempdigit@example.org"));
        Activity entry = AppDriver.click(log, R.id.activityVelmemexListEntryBasalBodyTemperature);
        AppDriver.type(entry, R.id.activityVelmemexBasalBodyTemperatureEditText, "97.8");
        EditText field = entry.findViewById(R.id.activityVelmemexBasalBodyTemperatureEditText);
        // Inserting 5 after the first digit would give 957.8, which is out of range, so the field
        // puts back 97.8.
        field.getText().insert(1, "5");
        AppDriver.idle();
        assertEquals("97.8", field.getText().toString());
    }

    @Test
    public void notesAreSavedForPremium() {
        Activity home = premiumHome("notes@example.org");
        OvyVelmemexListActivity log = dailyLog(home);
        // The rows are the notes row's siblings, and every VelmemexListEntry among them must show
        // its icon.
        ViewGroup rows = (ViewGroup) log.binding.activityVelmemexListEntryNotes.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof VelmemexListEntry) {
                assertShowsIcon(rows.getChildAt(i).findViewById(R.id.trailingIcon));
            }
        }
        Activity entry = AppDriver.click(log, R.id.activityVelmemexListEntryNotes);
        // The notes screen's header shows the same kind of icon.
        assertShowsIcon(entry.findViewById(R.id.viewVelmemexHeaderIcon));
        AppDriver.type(entry, R.id.activityVelmemexNotesEditText, "Slept badly");
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexNotesDone);
        AppDriver.idle();
        Activity[] again = new Activity[1];
        assertEquals("Slept badly", serverToday("notes@example.org", again).get("notes"));
        assertEquals("Slept badly", shown(dailyLog(again[0]).binding.activityVelmemexListEntryNotes));
    }

    /** A row's or a header's icon: its biomarker's image, of a size. */
    private static void assertShowsIcon(ImageView icon) {
        // The failure message names the row or header through the icon's parent id; an icon counts
        // as shown when it has a drawable with a positive intrinsic width.
        assertTrue(icon.getResources().getResourceEntryName(((View) icon.getParent()).getId()),
                icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void sleepDisorderIsSavedForPremium() {
        Activity home = premiumHome("sleep@example.org");
        Activity entry = AppDriver.click(dailyLog(home), R.id.activityVelmemexListEntrySleep);
        // One click turns the switch on, and the server then holds true.
        entry.findViewById(R.id.activityVelmemexSleepDisorderSwitch).performClick();
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexSleepDone);
        AppDriver.idle();
        // The out slot for the home screen goes unused here.
        assertEquals(true, serverToday("sleep@example.org", new Activity[1]).get("sleepDisorder"));
    }
}
