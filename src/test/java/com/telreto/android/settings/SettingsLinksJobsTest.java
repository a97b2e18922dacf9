/*
 * Drives the settings tab's link rows from a signed-in home screen obtained through JobTest's
 * home(email). Each test clicks one row and inspects either the activity that opened or the intent
 * the shadow recorded instead of launching. The user-manual test first polls for home's
 * asynchronous download of the manual into the app's files directory, then checks the PDF screen
 * is pointed at that copy. The other three check the shop URL loaded in the app's web view, the
 * store listing opened with ACTION_VIEW, and the share text wrapped in a chooser.
 */
package com.telreto.android.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.feature.pdfrenderer.PdfActivity;
import com.telreto.android.feature.web.OvyWebViewActivity;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

/** The settings tab's link rows: the thermometer user manual (home keeps its copy), the shop, rate the app and share the app. */
public class SettingsLinksJobsTest extends JobTest {
    @Test
    public void userManualOpensTheCopyHomeDownloaded() throws Exception {
        Activity home = home("manual@example.org");
        Path copy = Paths.get(home.getFilesDir().getAbsolutePath(), "usermanual", "thermometer.pdf");
        // Polls up to 100 times at 100 ms, about 10 s in all; if the copy never appears,
        // readAllBytes below throws and the test fails.
        for (int wait = 0; wait < 100 && !Files.exists(copy); wait++) {
            Thread.sleep(100);
        }
        // ISO-8859-1 maps each byte to one char, so the first four chars are exactly the file's
        // first four bytes, the PDF header.
        assertEquals("%PDF", new String(Files.readAllBytes(copy), StandardCharsets.ISO_8859_1).substring(0, 4));
        // The PDF screen itself renders through android.graphics.pdf, which Robolectric cannot run.
        home.findViewById(R.id.activitySettingsUserManual).performClick();
        // The shadow records the intent rather than starting the activity, so the PDF screen never
        // actually renders here.
        Intent manual = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), manual.getComponent().getClassName());
        // The extra must equal the downloaded copy's path, so the manual opens from home's copy
        // rather than being fetched again.
        assertEquals(copy.toString(), manual.getStringExtra("pdf_file_path"));
    }

    @Test
    public void shopOpensTheShopPageInTheApp() {
        Activity shop = AppDriver.click(home("shop@example.org"), R.id.activitySettingsShop);
        assertEquals(OvyWebViewActivity.class, shop.getClass());
        // The URL is compared exactly, so any change to its query parameters fails the test.
        assertEquals("https://www.shop.example/collections/all?utm_source=app&utm_medium=android&utm_content=freeUser&utm_campaign=settings",
                shadowOf(((OvyWebViewActivity) shop).ovyWebView.webView).getLastLoadedUrl());
    }

    @Test
    public void rateTheAppOpensTheStoreListing() {
        Activity home = home("rate@example.org");
        home.findViewById(R.id.activitySettingsMyRate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.telreto.android", store.getDataString());
    }

    @Test
    public void shareTheAppOffersTheStoreLinkToOtherApps() {
        Activity home = home("share@example.org");
        home.findViewById(R.id.activitySettingsMyRecommend).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT; its action, type, text and
        // subject are checked below.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.telreto.android", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
