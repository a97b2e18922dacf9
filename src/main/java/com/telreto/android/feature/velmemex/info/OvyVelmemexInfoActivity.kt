/*
 * Shows a read-only explanation for a single Velmemex. onCreate injects the action bar helper and
 * then inflates a scroll view that holds one text view. It sets the title and reads the Velmemex
 * from the "arg-velmemex" extra. It calls AppConfig.config.ensureLoaded before filling the text
 * with that Velmemex's string resource. Finally it makes any links in the text tappable.
 */
package com.telreto.android.feature.velmemex.info

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ScrollView
import android.widget.TextView
import app.actionbar.ActionBarHelper
import app.velmemex.binding.FragmentViewHolder
import app.bottomsheet.BaseActivity
import app.helpers.ComponentLocator
import app.di2.VelmemexInfoSubcomponentBuilder
import app.logging.AppConfig
import app.views.ViewBinder
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import javax.inject.Inject

/**
 * Read-only screen that shows the explanation text for the single velmemex passed in the intent.
 */
class OvyVelmemexInfoActivity : BaseActivity() {

    /**
     * Set by the injection in onCreate; using it before that point throws because it is lateinit.
     */
    @Inject lateinit var actionBarHelper: ActionBarHelper

    lateinit var binding: FragmentViewHolder

    /**
     * Uses the same slide-out exit as the velmemex editing screens.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (ComponentLocator.getActivityComponent(this) as VelmemexInfoSubcomponentBuilder)
                .activity(this)
                .build()
                .inject(this)

        // Inflated with no parent; the root is itself the content view and must be a ScrollView
        // for the cast below.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_info, null, false)
        // A layout without infoText fails here, and the error names the missing resource.
        val textView = ViewBinder.findChildView(view, R.id.infoText) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoText))
        val scrollView = view as ScrollView
        binding = FragmentViewHolder(scrollView, textView, 0)

        setContentView(scrollView)

        actionBarHelper.showTitleResource(R.string.velmemex_info_title)

        // The extra must hold a Velmemex; if it is absent or of another type, this cast throws
        // and the screen fails to open.
        val velmemex = intent.getSerializableExtra("arg-velmemex") as Velmemex

        // Runs on every opening of this screen, before the text is chosen and set.
        AppConfig.config.ensureLoaded()

        // The when covers each Velmemex listed here; adding a constant to Velmemex without a
        // branch stops this from compiling.
        binding.textView.setText(when (velmemex) {
            // For example, Velmemex.ILLNESS, which the illness screen's info button passes,
            // resolves to R.string.velmemex_illness_info_text.
            Velmemex.PERIOD -> R.string.velmemex_period_info_text
            Velmemex.PAIN -> R.string.velmemex_pain_info_text
            Velmemex.MEDICATION -> R.string.velmemex_medication_info_text
            Velmemex.SKIN -> R.string.velmemex_skin_info_text
            Velmemex.HYGIENE_PRODUCT -> R.string.velmemex_hygiene_product_info_text
            Velmemex.HAIR -> R.string.velmemex_hair_info_text
            Velmemex.CERVICAL_FLUID -> R.string.velmemex_cervical_fluid_info_text
            Velmemex.CERVIX -> R.string.velmemex_cervix_info_text
            Velmemex.BASAL_BODY_TEMPERATURE -> R.string.velmemex_basal_body_temperature_info_text
            Velmemex.SLEEP -> R.string.velmemex_sleep_info_text
            Velmemex.ILLNESS -> R.string.velmemex_illness_info_text
            Velmemex.INTERCOURSE -> R.string.velmemex_intercourse_info_text
            Velmemex.ACTIVITY -> R.string.velmemex_activity_info_text
            Velmemex.NOTES -> R.string.velmemex_notes_info_text
            Velmemex.PREGNANCY_TEST -> R.string.velmemex_pregnancy_test_info_text
            Velmemex.OVULATION_TEST -> R.string.velmemex_ovulation_test_info_text
            Velmemex.EMOTIONS -> R.string.velmemex_emotions_info_text
            Velmemex.BREAST_SYMPTOM -> R.string.velmemex_breast_info_text
            Velmemex.BIRTH -> R.string.velmemex_birth_info_text
            Velmemex.ABORT -> R.string.velmemex_abort_info_text
        })

        // Without a movement method, links inside the resource text are shown but do nothing when
        // tapped; this makes them respond to taps.
        binding.textView.movementMethod = LinkMovementMethod()
    }
}
