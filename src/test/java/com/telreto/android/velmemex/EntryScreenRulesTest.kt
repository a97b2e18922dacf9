/*
 * Checks two entry screen rules on a plain activity. ResumeAction of kind 21 hides navigation and
 * goes full screen, while kind 3 throws IllegalArgumentException. The welcome binding exposes some
 * views under two names and lacks the login email view.
 */
package com.telreto.android.velmemex

import android.app.Activity
import android.view.View
import app.velmemex.binding.ActivityWelcomeBinding
import android.view.LayoutInflater
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.ResumeAction

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntryScreenRulesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Suppress("DEPRECATION")
    @Test
    fun photoScreenGoesImmersiveAndUnknownKindFails() {
        ResumeAction(21, activity).run()
        val flags = activity.window.decorView.systemUiVisibility
        assertTrue(flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0 && flags and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertTrue(runCatching { ResumeAction(3, activity).run() }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun birthBindingReadsOnlyTheBirthViews() {
        // The theme is set on the activity before inflating, since the inflater takes it from the
        // activity's context.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(activity))
        // The spinner and the switch are each reachable under two property names that hold the
        // same view.
        assertSame(binding.genderSpinner, binding.birthSpinner)
        assertSame(binding.breastFeedingSwitch, binding.birthSwitch)
        assertTrue(binding.weightEditText != null && binding.header != null && binding.dateText != null)
        assertNull(binding.activityLoginEmail)
    }
}
