package com.telreto.android.feature.imprint

import app.actionbar.ActionBarHelper
import actionbar.DefaultActionBarHelper
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import app.di2.ImprintActivityMembersInjector as ImprintSubcomponent
import app.di2.ImprintSubcomponentBuilder
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.bluetooth.ActivityScopeHolder as ActivityModule
import app.views.ViewBinder

/**
 * Shows the imprint text with tappable links under a title set through the injected action bar
 * helper.
 */
class OvyImprintActivity : BaseActivity() {
    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The builder must get this activity before the subcomponent is created, because the
        // subcomponent is built from builder.activity.
        val builder = ComponentLocator.findBuilder(this) as ImprintSubcomponentBuilder
        builder.activity = this
        ImprintSubcomponent(ActivityModule(), builder.activity).inject(this)

        val view = layoutInflater.inflate(R.layout.activity_imprint, null, false)
        // A missing text view fails fast with the resource name of the expected id instead of a
        // later null dereference.
        val textView = ViewBinder.findChildView(view, R.id.activityImprintTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.activityImprintTextView)
            )
        setContentView(view as ConstraintLayout)
        (actionBarHelper as DefaultActionBarHelper).showTitleResource(R.string.imprint_title)

        // The imprint string is formatted with two arguments, so its format placeholders must
        // match an integer and a string in this order.
        textView.text = getString(R.string.imprint, 643, "6.7")
        // Without a link movement method, links inside the formatted text would show but not
        // respond to taps.
        textView.movementMethod = LinkMovementMethod()
    }
}
