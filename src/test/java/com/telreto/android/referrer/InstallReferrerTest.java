/*
 * Sends the store's INSTALL_REFERRER broadcast to this app and checks that the referrer extra ends
 * up in AppLogger's shared preferences. The broadcast reaches the receiver only after the main
 * looper runs, so the check follows the idle call.
 */
package com.telreto.android.referrer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.AppLogger;

/** The store's install-referrer broadcast reaches the receiver the manifest declares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerTest {
    @Test
    public void referrerBroadcastIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // The package is set to the app's own, so only this app's receivers get the broadcast.
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=partner");
        app.sendBroadcast(intent);
        // Robolectric delivers the broadcast on the main looper, so the receiver has not run until
        // it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver stores the extra unchanged, under the same "referrer" key.
        assertEquals("utm_source=partner", AppLogger.getPreferences(app).getString("referrer", null));
    }
}
