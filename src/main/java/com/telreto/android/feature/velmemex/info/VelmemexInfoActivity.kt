/*
 * Fills a scrollable text view with the info text that AppConfig's velmemex texts give for the
 * VelmemexType in the intent's "arg-velmemex" extra. After injection it inflates the layout,
 * requires the infoText view, sets the title and text, and installs LinkMovementMethod so links in
 * the text respond to taps.
 */
package com.telreto.android.feature.velmemex.info

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ScrollView
import android.widget.TextView
import com.telreto.android.R
import actionbar.ActionBarHelper
import appcore.AppComponentHolder
import appcore.AppConfig
import base.BaseActivity
import bindings.DividerBinding
import velmemex.VelmemexType
import infocomponent.BiomarkerInfoComponent
import viewutil.ViewFinder
import javax.inject.Inject

/**
 * Read-only screen showing the info text for the velmemex type passed in the intent.
 */
class VelmemexInfoActivity : BaseActivity() {

    lateinit var binding: DividerBinding

    @Inject lateinit var actionBarHelper: ActionBarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((AppComponentHolder.get(this) as BiomarkerInfoComponent.Builder)
                .activity(this)
                .build() as BiomarkerInfoComponent)
                .inject(this)

        // The root is cast to ScrollView and becomes the content view; a missing infoText view
        // stops creation with an exception naming its resource.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_info, null, false)
        val textView = ViewFinder.findChildViewById(view, R.id.infoText) as TextView?
        if (textView == null) {
            val resourceName = view.resources.getResourceName(R.id.infoText)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val scrollView = view as ScrollView
        binding = DividerBinding(scrollView, textView, 0)
        setContentView(scrollView)

        actionBarHelper.setTitle(R.string.velmemex_info_title)

        // The extra must be present and a VelmemexType; a missing or other value makes this cast
        // throw.
        val velmemexInfo: VelmemexType = intent.getSerializableExtra("arg-velmemex") as VelmemexType
        (binding.textView as TextView).text = AppConfig.config.getVelmemexTexts().getInfoText(velmemexInfo)
        (binding.textView as TextView).movementMethod = LinkMovementMethod()
    }

    /**
     * The slide transition is set after super.finish() so it replaces the default exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

}
