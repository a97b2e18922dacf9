/*
 * Checks that the app_name string resolves to the expected text under a plain Application. This
 * tests the compiled resources apart from the app's own startup.
 */
package com.telreto.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that aapt compiles reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appNameComesFromTheCompiledResources() {
        // Because of the Config annotation, RuntimeEnvironment returns the plain Application here.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Telreto", app.getString(R.string.app_name));
    }
}
