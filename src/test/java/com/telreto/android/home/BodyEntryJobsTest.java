/*
 * Each test runs one body entry flow through the inherited check helper, then reads today's day
 * both from the server and from the home screen. The six tests differ only in the account, the
 * list entry, the control, the chosen value, the done menu item and the server field checked.
 * Because every test uses its own account, the days checked never mix between tests.
 */
package com.telreto.android.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;
import com.telreto.android.io.model.receive.velmemex.Emotions;
import com.telreto.android.io.model.receive.velmemex.Hair;
import com.telreto.android.io.model.receive.velmemex.Pain;
import com.telreto.android.io.model.receive.velmemex.Skin;
import java.util.Arrays;
import org.junit.Test;

/**
 * From home, today's daily log and its body entry screens (pain, emotions, skin, hair, breast symptom, activity) save
 * what a premium user enters: the app sends the day on its next start and the daily log then shows it.
 */
public class BodyEntryJobsTest extends JobTest {
    @Test
    public void painIsSaved() {
        check("pain@example.org", R.id.activityVelmemexListEntryPain, R.id.activityVelmemexPainControl, Pain.HEADACHE, R.id.menuVelmemexPainDone);
        // serverToday fills this one-element array with the home activity it reaches, and shown
        // reads that activity afterwards.
        Activity[] home = new Activity[1];
        // The server holds the choice as its lower-case name inside a list, while the daily log
        // shows it capitalised.
        assertEquals(Arrays.asList("headache"), serverToday("pain@example.org", home).get("pain"));
        assertEquals("Headache", shown(home[0], R.id.activityVelmemexListEntryPain));
    }

    @Test
    public void emotionsAreSaved() {
        check("emotions@example.org", R.id.activityVelmemexListEntryEmotions, R.id.activityVelmemexEmotionsControl, Emotions.SAD, R.id.menuVelmemexEmotionsDone);
        Activity[] home = new Activity[1];
        assertEquals(Arrays.asList("sad"), serverToday("emotions@example.org", home).get("emotions"));
        assertEquals("Sad", shown(home[0], R.id.activityVelmemexListEntryEmotions));
    }

    @Test
    public void skinIsSaved() {
        check("skin@example.org", R.id.activityVelmemexListEntrySkin, R.id.skinVelmemexActivityControl, Skin.DRY, R.id.menuVelmemexSkinDone);
        Activity[] home = new Activity[1];
        assertEquals(Arrays.asList("dry"), serverToday("skin@example.org", home).get("skin"));
        assertEquals("Dry", shown(home[0], R.id.activityVelmemexListEntrySkin));
    }

    @Test
    public void hairIsSaved() {
        check("hair@example.org", R.id.activityVelmemexListEntryHair, R.id.hairVelmemexActivityControl, Hair.FRIZZY, R.id.menuVelmemexHairDone);
        Activity[] home = new Activity[1];
        assertEquals(Arrays.asList("frizzy"), serverToday("hair@example.org", home).get("hair"));
        assertEquals("Frizzy", shown(home[0], R.id.activityVelmemexListEntryHair));
    }

    @Test
    public void breastSymptomIsSaved() {
        check("breast@example.org", R.id.activityVelmemexListEntryBreastSymptom, R.id.activityVelmemexBreastLeftControl, BreastSymptom.NORMAL, R.id.menuVelmemexBreastSymptomDone);
        Activity[] home = new Activity[1];
        // The breast symptom control used here sets the left side, so the value arrives under
        // breastLeft.
        assertEquals(Arrays.asList("normal"), serverToday("breast@example.org", home).get("breastLeft"));
        assertEquals("Normal", shown(home[0], R.id.activityVelmemexListEntryBreastSymptom));
    }

    @Test
    public void activityIsSaved() {
        check("activity@example.org", R.id.activityVelmemexListEntryActivity, R.id.activityVelmemexActivityControl, Activities.YOGA, R.id.menuVelmemexActivityDone);
        Activity[] home = new Activity[1];
        // The activity is stored in the plural field activities.
        assertEquals(Arrays.asList("yoga"), serverToday("activity@example.org", home).get("activities"));
        assertEquals("Yoga", shown(home[0], R.id.activityVelmemexListEntryActivity));
    }
}
