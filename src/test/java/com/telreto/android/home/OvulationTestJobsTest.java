package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import app.helpers.ComponentLocator;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.ovulationtest.CameraFragment;
import com.telreto.android.feature.velmemex.ovulationtest.PreviewPhotoFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The ovulation test entry of today's daily log: a new test takes the result picked for it, and the photo the preview
 * saves is attached to it and uploaded under the name the day stores.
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
        ((CameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).showPreview();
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
}
