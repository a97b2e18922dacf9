/*
 * Opens each profile editor from a signed-in home screen and checks that its save reaches both the
 * fake server and the profile screen. Most editors save through their options-menu Done item,
 * which shadowOf(...).clickMenuItem presses. Each test then idles twice before asserting, checks
 * that the editor is finishing, and reads the profile row's text back through row(). The
 * contraceptive editor also asks for confirmation, which saveContraceptive accepts.
 */
package com.telreto.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.settings.profile.OvyProfileActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/** The profile screen's editors: each changes its value through its own views and Done. */
public class ProfileEditorJobsTest extends JobTest {
    /**
     * Returns the current text of a profile row, which fails if the id is not a TextView.
     */
    static String row(Activity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void firstNameEditReachesServerAndScreen() {
        Activity profile = AppDriver.click(home("name@example.org"), R.id.activitySettingsProfile);
        // Tapping the row opens that field's editor.
        Activity edit = AppDriver.click(profile, R.id.firstName);
        AppDriver.type(edit, R.id.activityEditFirstNameEditText, "Paula");
        shadowOf(edit).clickMenuItem(R.id.menuEditFirstNameDone);
        AppDriver.idle();
        AppDriver.idle();
        assertEquals("Paula", AppDriver.server.accountProfile("name@example.org").get("firstname"));
        // A successful save closes the editor, and the profile row shows the new value without
        // being reopened.
        assertTrue(edit.isFinishing());
        assertEquals("Paula", ((TextView) profile.findViewById(R.id.firstName)).getText().toString());
    }

    @Test
    public void theTemperatureUnitSheetClosesWhenTheProfileIsRecreated() {
        // Signing in is needed first; the returned home screen is not used, because the profile
        // activity is built directly.
        home("unit@example.org");
        // setup() takes the activity through create, start and resume, so the row can be clicked
        // at once.
        ActivityController<OvyProfileActivity> profile = Robolectric.buildActivity(OvyProfileActivity.class).setup();
        profile.get().findViewById(R.id.temperatureUnit).performClick();
        AppDriver.idle();
        // After recreation no fragment tagged "temperatureUnit" may remain, so the unit sheet does
        // not come back.
        profile.recreate();
        AppDriver.idle();
        assertNull(profile.get().getSupportFragmentManager().findFragmentByTag("temperatureUnit"));
    }

    @Test
    public void birthdayEditReachesServerAndScreen() {
        Activity profile = AppDriver.click(home("birthday@example.org"), R.id.activitySettingsProfile);
        // With no birthday yet, the row shows the birthday title as its placeholder.
        assertEquals(profile.getString(R.string.title_birthday), row(profile, R.id.birthday));
        Activity edit = AppDriver.click(profile, R.id.birthday);
        edit.findViewById(R.id.viewBirthdayContainer).performClick();
        AppDriver.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 4 is May, and the server gets "1990-05-17".
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        shadowOf(edit).clickMenuItem(R.id.menuEditBirthdayDone);
        AppDriver.idle();
        AppDriver.idle();
        assertEquals("1990-05-17", AppDriver.server.accountProfile("birthday@example.org").get("dateOfBirth"));
        assertTrue(edit.isFinishing());
        // The row shows the date in the medium localized format, not the ISO form the server
        // stores.
        assertEquals(LocalDate.of(1990, 5, 17).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                row(profile, R.id.birthday));
    }

    @Test
    public void emailEditReachesServerAndScreen() {
        Activity profile = AppDriver.click(home("old@example.org"), R.id.activitySettingsProfile);
        Activity edit = AppDriver.click(profile, R.id.email);
        AppDriver.type(edit, R.id.activityEditEmailEditText, "new@example.org");
        shadowOf(edit).clickMenuItem(R.id.menuEditEmailDone);
        AppDriver.idle();
        AppDriver.idle();
        // The profile is found under the new address, so the account's key on the server changes
        // with the email.
        assertEquals("new@example.org", AppDriver.server.accountProfile("new@example.org").get("email"));
        assertTrue(edit.isFinishing());
        assertEquals("new@example.org", row(profile, R.id.email));
    }

    @Test
    public void goalEditReachesServerAndScreen() {
        Activity profile = AppDriver.click(home("goal@example.org"), R.id.activitySettingsProfile);
        Activity edit = AppDriver.click(profile, R.id.goal);
        // Picking the NFP option stores the purpose "cycleTrackingNFP" and shows its own label.
        edit.findViewById(R.id.cycleTrackingNfpLayout).performClick();
        AppDriver.idle();
        shadowOf(edit).clickMenuItem(R.id.menuEditGoalDone);
        AppDriver.idle();
        AppDriver.idle();
        assertEquals("cycleTrackingNFP", AppDriver.server.accountProfile("goal@example.org").get("purpose"));
        assertTrue(edit.isFinishing());
        assertEquals(profile.getString(R.string.profile_goal_cycle_tracking_nfp), row(profile, R.id.goal));
    }

    @Test
    public void contraceptiveEditShowsTheAnswerAndReachesServerAndScreen() {
        AppDriver.server.addAccount("pill@example.org", "secret1");
        // The account's answer is set to yes before sign-in, so the editor must open with yes
        // selected.
        AppDriver.server.updateProfile("pill@example.org", "contraceptive", true);
        Activity home = AppDriver.await(AppDriver.signIn("pill@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        Activity profile = AppDriver.click(home, R.id.activitySettingsProfile);
        Activity edit = AppDriver.click(profile, R.id.contraceptive);
        // The editor offers yes and no (not onboarding's "no, but until my last cycle"), the account's answer picked.
        assertEquals(View.GONE, edit.findViewById(R.id.viewAreYouUsingContraceptiveNoButLastCycleLayout).getVisibility());
        assertTrue(((RadioButton) edit.findViewById(R.id.viewAreYouUsingContraceptiveYesRadioButton)).isChecked());
        // Tapping the row's layout picks no.
        edit.findViewById(R.id.viewAreYouUsingContraceptiveNoLayout).performClick();
        saveContraceptive(edit);
        assertEquals(false, AppDriver.server.accountProfile("pill@example.org").get("contraceptive"));
        assertTrue(edit.isFinishing());
        assertEquals(profile.getString(R.string.profile_contraceptive_no), row(profile, R.id.contraceptive));
    }

    @Test
    public void contraceptiveEditSavesNoWhenItsRadioButtonIsTapped() {
        AppDriver.server.addAccount("pillbutton@example.org", "secret1");
        AppDriver.server.updateProfile("pillbutton@example.org", "contraceptive", true);
        Activity home = AppDriver.await(AppDriver.signIn("pillbutton@example.org", "secret1"), OvyHomeViewPagerActivity.class);
        Activity edit = AppDriver.click(AppDriver.click(home, R.id.activitySettingsProfile), R.id.contraceptive);
        // Here the radio button itself is tapped, and it must also clear yes.
        edit.findViewById(R.id.viewAreYouUsingContraceptiveNoRadioButton).performClick();
        assertFalse(((RadioButton) edit.findViewById(R.id.viewAreYouUsingContraceptiveYesRadioButton)).isChecked());
        saveContraceptive(edit);
        assertEquals(false, AppDriver.server.accountProfile("pillbutton@example.org").get("contraceptive"));
    }

    /** Presses done on the contraceptive editor and confirms the answer. */
    private static void saveContraceptive(Activity edit) {
        // Done shows a confirmation dialog; the answer is saved only after its positive button is
        // pressed.
        shadowOf(edit).clickMenuItem(R.id.menuEditContraceptiveDone);
        AppDriver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        AppDriver.idle();
    }

    @Test
    public void redeemCodeRefusesWrongCodeAndRedeemsGift() {
        AppDriver.server.addAccount("giver@example.org", "secret1");
        // The gift code belongs to another account, and a different account redeems it.
        AppDriver.server.voucher("giver@example.org", "GIFT234567");
        Activity profile = AppDriver.click(home("gift@example.org"), R.id.activitySettingsProfile);
        Activity redeem = AppDriver.click(profile, R.id.promoCode);
        AppDriver.type(redeem, R.id.redeemCodeEditText, "NOCODE");
        redeem.findViewById(R.id.redeemCodeDone).performClick();
        AppDriver.idle();
        AppDriver.idle();
        // The wrong code leaves the redeem screen open and shows the wrong-code message in a
        // dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(redeem.getString(R.string.redeem_code_wrong), message.getText().toString());
        // The same screen is reused for the retry with the right code.
        AppDriver.type(redeem, R.id.redeemCodeEditText, "GIFT234567");
        redeem.findViewById(R.id.redeemCodeDone).performClick();
        AppDriver.idle();
        AppDriver.idle();
        assertEquals("GIFT234567", AppDriver.server.redeemedVoucher("gift@example.org"));
        assertTrue(redeem.isFinishing());
    }
}
