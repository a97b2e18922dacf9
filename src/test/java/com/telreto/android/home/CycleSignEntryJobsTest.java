/*
 * End-to-end tests that each start from a new account's daily log, open one sign's entry screen
 * and act on it. pick finds an option by its label text and clicks the nearest clickable ancestor,
 * because the label view itself need not take clicks. saveAndReopen then taps the Done menu item,
 * lets the app settle, checks today's record on the server and reopens the daily log from the home
 * screen that the server check hands back. Each test signs up its own account, and the camera test
 * answers Robolectric's permission request by hand.
 */
package com.telreto.android.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;
import com.telreto.android.feature.velmemex.ovulationtest.CameraFragment;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * From home, the cycle signs of today's daily log (period, bleeding, cervical fluid, cervix, ovulation test,
 * intercourse) save what a premium user picks: the app sends the day on its next start and the daily log shows it.
 * The ovulation test's photo screen asks for the camera first: it closes when refused and shows the camera when allowed.
 */
public class CycleSignEntryJobsTest extends JobTest {
    /** Clicks the option row whose label is the given string. */
    private static void pick(Activity entry, int label) {
        // withText searches the entry's whole window for the label's view; the climb stops at the
        // first clickable ancestor, the option row, and if none is clickable the cast fails once
        // the climb passes the decor view.
        View view = withText(entry.getWindow().getDecorView(), entry.getString(label));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Saves the entry with its Done item, restarts the app and returns today's daily log after the server check. */
    private static OvyVelmemexListActivity saveAndReopen(Activity entry, int done, String email, String field, Object sent) {
        // Robolectric's shadow invokes the Done item as if it had been chosen from the options
        // menu.
        shadowOf(entry).clickMenuItem(done);
        // Lets the save and any queued work finish before the server is checked.
        AppDriver.idle();
        // A one-element out slot: serverToday stores in home[0] the home screen it reaches.
        Activity[] home = new Activity[1];
        // sent is the value in the server's own form, for example "medium" for the medium bleeding
        // option, not the label the screen shows.
        assertEquals(sent, serverToday(email, home).get(field));
        // The add button on that home opens today's daily log again, which now shows what was
        // saved.
        return (OvyVelmemexListActivity) AppDriver.click(home[0], R.id.addVelmemexButtonView);
    }

    @Test
    public void bleedingIsSaved() {
        Activity entry = AppDriver.click(dailyLog("bleeding@example.org"), R.id.activityVelmemexListEntryBleeding);
        pick(entry, R.string.velmemex_period_option_medium);
        OvyVelmemexListActivity log = saveAndReopen(entry, R.id.menuVelmemexPeriodDone, "bleeding@example.org", "bleeding", "medium");
        assertEquals(log.getString(R.string.velmemex_period_option_medium), shown(log.binding.activityVelmemexListEntryBleeding));
    }

    @Test
    public void periodIsSaved() {
        Activity entry = AppDriver.click(dailyLog("period@example.org"), R.id.activityVelmemexListEntryPeriod);
        pick(entry, R.string.velmemex_period_option_light);
        // The period screen writes to the same bleeding field with the same Done item, and its
        // choice shows in the bleeding row.
        OvyVelmemexListActivity log = saveAndReopen(entry, R.id.menuVelmemexPeriodDone, "period@example.org", "bleeding", "light");
        assertEquals(log.getString(R.string.velmemex_period_option_light), shown(log.binding.activityVelmemexListEntryBleeding));
    }

    @Test
    public void cervicalFluidIsSaved() {
        Activity entry = AppDriver.click(dailyLog("fluid@example.org"), R.id.activityVelmemexListEntryCervicalFluid);
        pick(entry, R.string.velmemex_cervical_fluid_mucus_option_s);
        // The S option reaches the server as "S" under cervicalMucus.
        OvyVelmemexListActivity log = saveAndReopen(entry, R.id.menuVelmemexCervicalFluidDone, "fluid@example.org", "cervicalMucus", "S");
        assertEquals(log.getString(R.string.velmemex_cervical_fluid_mucus_option_s), shown(log.binding.activityVelmemexListEntryCervicalFluid));
    }

    @Test
    public void cervixIsSaved() {
        Activity entry = AppDriver.click(dailyLog("cervix@example.org"), R.id.activityVelmemexListEntryCervix);
        pick(entry, R.string.velmemex_cervical_opening_option_open);
        OvyVelmemexListActivity log = saveAndReopen(entry, R.id.menuVelmemexCervixDone, "cervix@example.org", "cervixOpening", "open");
        assertEquals(log.getString(R.string.velmemex_cervical_opening_option_open), shown(log.binding.activityVelmemexListEntryCervix));
    }

    @Test
    public void cervixInfoShowsItsText() {
        Activity entry = AppDriver.click(dailyLog("cervixinfo@example.org"), R.id.activityVelmemexListEntryCervix);
        // The header's info button opens a screen of its own whose infoText holds the cervix text.
        Activity info = AppDriver.click(entry, R.id.viewVelmemexHeaderInfo);
        assertEquals(info.getString(R.string.velmemex_cervix_info_text),
                ((android.widget.TextView) info.findViewById(R.id.infoText)).getText().toString());
    }

    @Test
    public void ovulationTestPhotoAsksForTheCameraFirst() {
        Activity entry = AppDriver.click(dailyLog("camera@example.org"), R.id.activityVelmemexListEntryOvulationTest);
        entry.findViewById(R.id.ovulationTestAdd).performClick();
        // follow returns the activity that the add tap started, the photo screen.
        Activity photo = AppDriver.follow(entry);
        ShadowActivity.PermissionsRequest asked = shadowOf(photo).getLastRequestedPermission();
        // The request holds exactly one permission, the camera.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Answers the request as refused, in the form the system would deliver it.
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(photo.isFinishing());

        // With the camera granted on the application, a second tap opens the screen again, now
        // showing the camera.
        shadowOf(entry.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        entry.findViewById(R.id.ovulationTestAdd).performClick();
        FragmentActivity allowed = (FragmentActivity) AppDriver.follow(entry);
        // The fragment in the container holds the screen's pages in its child manager, and the one
        // marked primary there is the page on show.
        Fragment shown = allowed.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        // The message names the fragment actually found when it is not the camera.
        assertTrue(String.valueOf(shown), shown instanceof CameraFragment);
    }

    @Test
    public void intercourseIsSaved() {
        Activity entry = AppDriver.click(dailyLog("intercourse@example.org"), R.id.activityVelmemexListEntryIntercourse);
        // Protected intercourse reaches the server as "protected".
        pick(entry, R.string.velmemex_intercourse_option_protected);
        OvyVelmemexListActivity log = saveAndReopen(entry, R.id.menuVelmemexIntercourseDone, "intercourse@example.org", "intercourse", "protected");
        assertEquals(log.getString(R.string.velmemex_intercourse_option_protected), shown(log.binding.activityVelmemexListEntryIntercourse));
    }

    @Test
    public void ovulationTestShowAllOpensTheList() {
        Activity entry = AppDriver.click(dailyLog("ovulist@example.org"), R.id.activityVelmemexListEntryOvulationTest);
        // The cast gives access to the support action bar, whose title is checked below.
        AppCompatActivity list = (AppCompatActivity) AppDriver.click(entry, R.id.ovulationTestShowAll);
        assertTrue(String.valueOf(list), list instanceof OvyOvulationListAllActivity);
        assertEquals(list.getString(R.string.velmemex_ovulation_test_name), list.getSupportActionBar().getTitle().toString());
        // A new account's cycle holds no test: the screen shows its empty text in place of the list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ovulationAllListEmptyText).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.ovulationAllList).getVisibility());
        // Its rows' swipe-to-delete is attached to the list.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.ovulationAllList)).getItemDecorationCount());
    }
}
