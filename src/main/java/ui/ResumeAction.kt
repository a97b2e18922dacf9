package ui

import android.app.Activity
import android.view.View

/**
 * Work a screen posts when it resumes; [kind] selects it.
 * 21: the ovulation photo (camera) screen goes full screen with the system bars hidden, once its
 * window has settled.
 */
class ResumeAction(private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            21 -> (target as Activity).window.decorView.systemUiVisibility = FLAGS_FULLSCREEN
            else -> throw IllegalArgumentException("ResumeAction kind $kind")
        }
    }

    private companion object {
        @Suppress("DEPRECATION")
        const val FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}
