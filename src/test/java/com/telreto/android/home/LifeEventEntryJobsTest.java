/*
 * Each test works under its own email address against AppDriver's server. It opens an entry screen
 * from the daily log, picks an option, taps the screen's done menu item and calls AppDriver.idle
 * so the save completes. serverToday then returns today's stored day as a map keyed by wire names,
 * and puts the home screen it reached into the one-element array. shown reads the daily log's text
 * from that home screen. The birth and abort tests first move the account into pregnancy mode
 * through pregnant.
 */
package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;
import com.telreto.android.io.model.receive.velmemex.HygieneProducts;
import com.telreto.android.io.model.receive.velmemex.Illness;
import com.telreto.android.io.model.receive.velmemex.Medication;
import android.view.ViewGroup;
import app.radiorow.VelmemexRadioRow;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/**
 * From home, a premium account's daily log opens the life-event entry screens (illness, medication, hygiene
 * product, pregnancy test, abort, birth); what is entered there reaches the server on the app's next start and the
 * daily log shows it.
 */
public class LifeEventEntryJobsTest extends JobTest {
    /**
     * Signs in with the password every account here is created with and waits for home. It then
     * taps the add button; the cast holds because that tap opens the daily log.
     */
    private static OvyVelmemexListActivity signedIn(String email) {
        Activity home = AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
        return (OvyVelmemexListActivity) AppDriver.click(home, R.id.addVelmemexButtonView);
    }

    @Test
    public void illnessIsSaved() {
        OvyVelmemexIllnessActivity entry = (OvyVelmemexIllnessActivity) AppDriver.click(
                dailyLog("illness@example.org"), R.id.activityVelmemexListEntryIllness);
        // Ticks the cold box of the illness checklist; nothing reaches the server before the done
        // item below is tapped.
        entry.binding.checkboxControl.checkBoxOf(Illness.COLD).performClick();
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexIllnessDone);
        // Lets the save started by the done item complete before the server is read.
        AppDriver.idle();
        Activity[] home = new Activity[1];
        // Illness goes to the server as a list of lower-case wire names, here just "cold".
        assertEquals(Arrays.asList("cold"), serverToday("illness@example.org", home).get("illness"));
        // The daily log's illness row then shows the cold option's label, read from the home
        // screen that serverToday stored in home[0].
        assertEquals(entry.getString(R.string.velmemex_illness_option_cold), shown(home[0], R.id.activityVelmemexListEntryIllness));
    }

    /** Clicks the row of the screen's radio control that shows the text. */
    private static void choose(Activity entry, int control, int text) {
        // Every child that is a VelmemexRadioRow and whose label equals the resolved text is
        // clicked. Other children are skipped, and with no match nothing is clicked.
        ViewGroup rows = entry.findViewById(control);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof VelmemexRadioRow
                    && ((VelmemexRadioRow) rows.getChildAt(i)).textView.getText().toString().equals(entry.getString(text))) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void medicationIsSaved() {
        check("medication@example.org", R.id.activityVelmemexListEntryMedication, R.id.activityVelmemexMedicationControl,
                Medication.ANTIBIOTICS, R.id.menuVelmemexMedicationDone);
        Activity[] home = new Activity[1];
        // Medication is stored as a list of wire names, like illness.
        assertEquals(Arrays.asList("antibiotics"), serverToday("medication@example.org", home).get("medication"));
        assertEquals(home[0].getString(R.string.velmemex_medication_option_antibiotics), shown(home[0], R.id.activityVelmemexListEntryMedication));
    }

    @Test
    public void hygieneProductIsSaved() {
        check("hygiene@example.org", R.id.activityVelmemexListEntryHygieneProduct, R.id.activityVelmemexHygieneProductControl,
                HygieneProducts.PAD, R.id.menuVelmemexHygieneProductDone);
        Activity[] home = new Activity[1];
        // Hygiene products are stored as a list under the plural key "hygieneProducts".
        assertEquals(Arrays.asList("pad"), serverToday("hygiene@example.org", home).get("hygieneProducts"));
        assertEquals(home[0].getString(R.string.velmemex_hygiene_product_option_pad), shown(home[0], R.id.activityVelmemexListEntryHygieneProduct));
    }

    @Test
    public void negativePregnancyTestIsSaved() {
        Activity entry = AppDriver.click(dailyLog("pregnancytest@example.org"), R.id.activityVelmemexListEntryTaltaDor);
        // The pregnancy test screen uses radio rows, so the option is found by its label rather
        // than by an enum.
        choose(entry, R.id.activityVelmemexTaltaDorControl, R.string.velmemex_pregnancy_test_option_negative);
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexTaltaDorDone);
        AppDriver.idle();
        Activity[] home = new Activity[1];
        // Unlike the list-valued entries, the pregnancy test result is a single string.
        assertEquals("negative", serverToday("pregnancytest@example.org", home).get("taltaDor"));
        assertEquals(entry.getString(R.string.velmemex_pregnancy_test_option_negative), shown(home[0], R.id.activityVelmemexListEntryTaltaDor));
    }

    /**
     * A premium wish-for-child account with its period's first day on the server enters a positive pregnancy test
     * and switches to pregnancy mode; the daily log then offers birth and abort. Returns the daily log.
     */
    private static OvyVelmemexListActivity pregnant(String email) {
        AppDriver.server.addAccount(email, "secret1");
        AppDriver.server.validSubscription(email);
        // A heavy-bleeding day ten days ago, marked as starting a cycle, gives the account a
        // current cycle before the positive test is entered.
        AppDriver.server.addDay(email, LocalDate.now().minusDays(10).toString(), Map.of("bleeding", "heavy", "startsCycle", true));
        Activity entry = AppDriver.click(signedIn(email), R.id.activityVelmemexListEntryTaltaDor);
        choose(entry, R.id.activityVelmemexTaltaDorControl, R.string.velmemex_pregnancy_test_option_positive);
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexTaltaDorDone);
        AppDriver.idle();
        // Accepts the dialog that follows the positive result.
        okLatestDialog();
        // A fresh start reloads home so its daily log is built in pregnancy mode; that new log is
        // what is returned.
        Activity home = AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        return (OvyVelmemexListActivity) AppDriver.click(home, R.id.addVelmemexButtonView);
    }

    /**
     * Taps the positive button of the most recent dialog, which must be a framework AlertDialog or
     * the cast throws, then idles so the button's action runs.
     */
    private static void okLatestDialog() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    @Test
    public void birthAddsTheChild() {
        OvyVelmemexListActivity log = pregnant("birth@example.org");
        // Pregnancy mode shows the daily log's trailing entry row.
        assertEquals(View.VISIBLE, log.findViewById(R.id.trailingEntry).getVisibility());
        Activity entry = AppDriver.click(log, R.id.activityVelmemexListEntryBirth);
        AppDriver.type(entry, R.id.activityVelmemexBirthWeightEditText, "3200");
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexBirthDone);
        AppDriver.idle();
        // Accepts the dialog that follows done on the birth screen.
        okLatestDialog();
        // The child lands in the account profile rather than in a day: one entry whose weight is
        // the 3200 typed above.
        List<?> children = (List<?>) AppDriver.server.accountProfile("birth@example.org").get("children");
        assertEquals(1, children.size());
        // The weight is read as a Number and narrowed, since the parsed map may hold it as an
        // Integer or a Double.
        assertEquals(3200, ((Number) ((Map<?, ?>) children.get(0)).get("weight")).intValue());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void abortIsSavedToTheDay() {
        Activity entry = AppDriver.click(pregnant("abort@example.org"), R.id.activityVelmemexListEntryAbort);
        // The abort screen is closed with the birth screen's done item id.
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexBirthDone);
        AppDriver.idle();
        assertTrue(entry.isFinishing());
        // Abort is saved on today's day as the boolean "abortion"; the home array is not read
        // afterwards.
        assertEquals(true, serverToday("abort@example.org", new Activity[1]).get("abortion"));
    }
}
