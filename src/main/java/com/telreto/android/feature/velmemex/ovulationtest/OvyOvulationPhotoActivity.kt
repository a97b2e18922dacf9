/*
 * Hosts the camera preview screen for an ovulation test photo. onCreate inflates the camera
 * container layout and copies two intent extras into @JvmField fields, where other classes can
 * read them; PreviewPhotoFragment, for example, reads fileName. Back presses go to a
 * VelmemexBackCallback that is tied to this activity's lifecycle. Volume-down presses are
 * rebroadcast locally and consumed. Every resume posts a ResumeAction to the root view after a 500
 * ms delay.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.velmemex.ui.VelmemexBackCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bottomsheet.BaseActivity
import app.di2.PremiumActivityInjector as OvulationPhotoComponentBuilder
import com.telreto.android.databinding.ContainerCameraPreviewBinding
import app.helpers.ComponentLocator
import ui.ResumeAction
import app.velmemex.binding.PhotoScreenViews
import com.telreto.android.R

class OvyOvulationPhotoActivity : BaseActivity() {

    private lateinit var binding: ContainerCameraPreviewBinding
    @JvmField var ovulationTestSelected: Int = 0
    @JvmField var fileName: String = "defaultFileName"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the located component is not an OvulationPhotoComponentBuilder;
        // nothing is injected from it here.
        ComponentLocator.getActivityComponent(this) as OvulationPhotoComponentBuilder

        val layoutInflater = layoutInflater
        binding = ContainerCameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        // Missing extras give 0, and so does a bundle without the key, because getInt defaults to
        // 0.
        ovulationTestSelected = bundle?.getInt("ovulationTestSelected") ?: 0
        // Only null extras give "defaultFileName". A bundle without the key returns the given
        // default "", so fileName becomes empty.
        fileName = bundle?.getString("desiredFileName", "") ?: "defaultFileName"
        onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 17))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only volume down is intercepted: it is sent as a local broadcast carrying the key code,
        // and returning true keeps the default volume handling from running. Every other key goes
        // to the superclass.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Intent(KEY_EVENT_ACTION).also { intent ->
                intent.putExtra(KEY_EVENT_EXTRA, keyCode)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted on the root view, so the action runs on the main thread 500 ms after each resume.
        binding.root.postDelayed(ResumeAction(21, this), IMMERSIVE_FLAG_TIMEOUT)
    }

    companion object {
        private const val KEY_EVENT_ACTION = "key_event_action"
        private const val KEY_EVENT_EXTRA = "key_event_extra"
        private const val IMMERSIVE_FLAG_TIMEOUT = 500L
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val defaultIndex = 0
    }

    /**
     * The screen's views as the merged window action (app.dialog2.ClickDispatcher case 21) reads
     * them: the root and the camera fragment container.
     */
    val photoViews: PhotoScreenViews
        get() = PhotoScreenViews(binding.root, binding.root.findViewById(R.id.fragmentContainer))
}
