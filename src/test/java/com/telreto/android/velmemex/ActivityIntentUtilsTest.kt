/*
 * Checks that ActivityIntentUtils reads its flags from intent extras. With no extra isReadOnly is
 * false, and the arg-is-premium extra set true makes it true; isFirstTimeLogging is false when
 * that extra is false.
 */
package com.telreto.android.velmemex

import android.content.Intent
import app.intent.ActivityIntentUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityIntentUtilsTest {

    @Test
    fun flagComesFromTheNavigatorExtraAndDefaultsToFalse() {
        assertFalse(ActivityIntentUtils.isReadOnly(Intent()))
        assertTrue(ActivityIntentUtils.isReadOnly(Intent().putExtra("arg-is-premium", true)))
        assertFalse(ActivityIntentUtils.isFirstTimeLogging(Intent().putExtra("arg-is-premium", false)))
    }
}
