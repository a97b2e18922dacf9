package com.telreto.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.login.OvyLoginActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The log-in screen from the program's start: the right password opens home, a wrong one is refused with a message. The app's tests run in
 * their own sandbox (native graphics): the Application installs threetenbp's zone rules once per sandbox, which the
 * other tests' first use of the zone rules would have done before it.
 */
public class LoginJobsTest extends JobTest {
    @Test
    public void rightPasswordOpensHome() {
        Activity screen = home("right@example.org");
        assertEquals(OvyHomeViewPagerActivity.class, screen.getClass());
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() {
        AppDriver.server.addAccount("wrong@example.org", "secret1");
        Activity screen = AppDriver.signIn("wrong@example.org", "not-it");
        assertEquals(OvyLoginActivity.class, screen.getClass());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
