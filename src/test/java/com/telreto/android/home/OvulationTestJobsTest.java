package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.helpers.ComponentLocator;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.velmemex.ovulationtest.CameraFragment;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;
import com.telreto.android.feature.velmemex.ovulationtest.PreviewPhotoFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.threeten.bp.LocalDate;

/**
 * The ovulation test entry of today's daily log: a new test takes the result picked for it, the photo the preview saves
 * is attached to it and uploaded under the name the day stores, and "show all" lists the cycle's tests by day, where a
 * swipe deletes one.
 */
public class OvulationTestJobsTest extends JobTest {
    /** Writes a picture into the camera's folder under the given name (what the camera would have saved). */
    private static File picture(Context context, String name) throws IOException {
        File file = new File(ComponentLocator.getMediaDirectory(context), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The photo screen's answer reaches the entry screen, which then comes back to the front. */
    private static void answer(Activity entry, Intent photo, Intent result) {
        shadowOf(entry).receiveResult(photo, Activity.RESULT_OK, result);
        AppDriver.idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(entry);
        AppDriver.idle();
    }

    /** The first ovulation test of today's day on the server, after the app's next start; home[0] is home. */
    private static Map<?, ?> serverTest(String email, Activity[] home) {
        Map<String, Object> today = serverToday(email, home);
        return (Map<?, ?>) ((List<?>) today.get("ovulationTests")).get(0);
    }

    @Test
    public void aResultPickedForANewTestIsSaved() throws IOException {
        Activity entry = AppDriver.click(dailyLog("ovuresult@example.org"), R.id.activityVelmemexListEntryOvulationTest);
        entry.findViewById(R.id.ovulationTestAdd).performClick();
        Intent photo = shadowOf(entry).getNextStartedActivity();
        // The photo screen's gallery answers with the file URI of the picture in the camera's folder.
        File image = picture(entry, photo.getStringExtra("desiredFileName"));
        answer(entry, photo, new Intent().putExtra("image", Uri.fromFile(image).toString())
                .putExtra("whichOvuTest", photo.getIntExtra("ovulationTestSelected", 0)));

        View row = ((ViewGroup) entry.findViewById(R.id.ovulationEntriesLoop)).getChildAt(0);
        row.findViewById(R.id.positiveOption).performClick();
        shadowOf(entry).clickMenuItem(R.id.menuVelmemexOvulationTestDone);
        AppDriver.idle();
        Activity[] home = new Activity[1];
        Map<?, ?> test = serverTest("ovuresult@example.org", home);
        assertEquals(test.toString(), "positive", test.get("result"));
        assertEquals(image.getName(), test.get("image"));
        assertEquals(entry.getString(R.string.velmemex_ovulation_test_option_positive), shown(home[0], R.id.activityVelmemexListEntryOvulationTest));
    }

    @Test
    public void aPhotoSavedByThePreviewIsAttachedAndUploaded() throws IOException {
        Activity entry = AppDriver.click(dailyLog("ovuphoto@example.org"), R.id.activityVelmemexListEntryOvulationTest);
        shadowOf(entry.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        entry.findViewById(R.id.ovulationTestAdd).performClick();
        FragmentActivity photo = (FragmentActivity) AppDriver.follow(entry);
        Fragment host = photo.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Robolectric has no camera: its picture is put in the camera's folder under the name the entry asked for,
        // then the camera's step after a saved capture runs.
        String name = photo.getIntent().getStringExtra("desiredFileName");
        picture(photo, name);
        CameraFragment camera = (CameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Its screen dims the viewfinder but for the centred box that the preview's save crops to.
        Bitmap shown = Bitmap.createBitmap(camera.requireView().getWidth(), camera.requireView().getHeight(), Bitmap.Config.ARGB_8888);
        camera.requireView().draw(new Canvas(shown));
        assertEquals(0x96, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(0, Color.alpha(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
        camera.showPreview();
        AppDriver.idle();
        Fragment preview = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(preview), preview instanceof PreviewPhotoFragment);
        preview.requireView().findViewById(R.id.saveButton).performClick();
        assertTrue(photo.isFinishing());
        answer(entry, photo.getIntent(), shadowOf(photo).getResultIntent());

        assertEquals(name + ".jpg", serverTest("ovuphoto@example.org", new Activity[1]).get("image"));
        for (int i = 0; i < 20 && !AppDriver.server.images("ovuphoto@example.org").contains(name + ".jpg"); i++) {
            AppDriver.idle();
        }
        assertEquals(List.of(name + ".jpg"), AppDriver.server.images("ovuphoto@example.org"));
    }

    /** The texts the list shows, row by row: a day's header, or a test's result. */
    private static List<String> rows(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.txtDate) != null ? row.findViewById(R.id.txtDate) : row.findViewById(R.id.txtTitle);
            shown.add(text.getText().toString());
        }
        return shown;
    }

    /** A finger's swipe to the left across the row. */
    private static void swipeLeft(RecyclerView list, View row) {
        long down = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x - step * list.getWidth() * 0.1f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.idle();
    }

    @Test
    public void theListShowsTheCyclesTestsAndASwipeDeletesOne() {
        String email = "ovulist2@example.org";
        AppDriver.server.addAccount(email, "secret1");
        AppDriver.server.validSubscription(email);
        LocalDate start = LocalDate.now().minusDays(10);
        AppDriver.server.addDay(email, start.toString(), Map.of("bleeding", "heavy", "startsCycle", true));
        AppDriver.server.addDay(email, start.plusDays(7).toString(), Map.of("ovulationTests",
                List.of(Map.of("timestamp", start.plusDays(7) + "T09:00:00Z", "result", "negative", "image", "a.jpg"))));
        AppDriver.server.addDay(email, start.plusDays(8).toString(), Map.of("ovulationTests",
                List.of(Map.of("timestamp", start.plusDays(8) + "T09:00:00Z", "result", "positive", "image", "b.jpg"),
                        Map.of("timestamp", start.plusDays(8) + "T18:00:00Z", "result", "close", "image", "c.jpg"))));
        Activity home = AppDriver.await(AppDriver.signIn(email, "secret1"), OvyHomeViewPagerActivity.class);
        Activity entry = AppDriver.click(AppDriver.click(home, R.id.addVelmemexButtonView), R.id.activityVelmemexListEntryOvulationTest);
        OvyOvulationListAllActivity all = (OvyOvulationListAllActivity) AppDriver.click(entry, R.id.ovulationTestShowAll);
        AppDriver.idle();

        RecyclerView list = all.findViewById(R.id.ovulationAllList);
        assertEquals(all.getString(R.string.ovulation_list_cycle_number, "1"), ((TextView) all.findViewById(R.id.cycleNumber)).getText().toString());
        assertEquals(List.of(all.getString(R.string.ovulation_list_day_number, "8"), all.getString(R.string.velmemex_ovulation_test_option_negative),
                all.getString(R.string.ovulation_list_day_number, "9"), all.getString(R.string.velmemex_ovulation_test_option_positive),
                all.getString(R.string.velmemex_ovulation_test_option_close)), rows(list));

        swipeLeft(list, list.getChildAt(1));
        assertEquals(List.of(all.getString(R.string.ovulation_list_day_number, "9"), all.getString(R.string.velmemex_ovulation_test_option_positive),
                all.getString(R.string.velmemex_ovulation_test_option_close)), rows(list));
        // The app's next start sends the day without the test.
        AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        String day = start.plusDays(7).toString();
        for (int i = 0; i < 20 && !List.of().equals(AppDriver.server.days(email).get(day).get("ovulationTests")); i++) {
            AppDriver.idle();
        }
        assertEquals(List.of(), AppDriver.server.days(email).get(day).get("ovulationTests"));
    }
}
