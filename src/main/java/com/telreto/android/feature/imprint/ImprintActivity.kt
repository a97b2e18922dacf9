/*
 * Shows the imprint text under an action bar title. Injection runs first, so actionBarHelper is
 * set before it is used, and finish plays a slide animation on exit.
 */
package com.telreto.android.feature.imprint

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.telreto.android.R
import core.AppComponentHolder
import actionbar.ActionBarHelper
import base.BaseActivity
import imprint.ImprintComponent
import javax.inject.Inject

/**
 * Displays the imprint text.
 */
class ImprintActivity : BaseActivity() {

    @Inject
    @JvmField
    var actionBarHelper: ActionBarHelper? = null

    lateinit var textView: TextView

    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((AppComponentHolder[this] as ImprintComponent.Builder)
                .plus(this)
                .build() as ImprintComponent)
                .inject(this)
        setContentView(R.layout.activity_imprint)

        actionBarHelper!!.setTitle(R.string.imprint_title)

        textView = findViewById(R.id.activityImprintTextView)
        textView.setText(R.string.imprint)
        // Makes link spans in the imprint string respond to taps; without it, links render but do
        // nothing.
        textView.movementMethod = LinkMovementMethod()
    }
}
