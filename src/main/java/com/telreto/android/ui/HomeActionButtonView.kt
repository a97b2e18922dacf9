/*
 * Inflates a fixed layout into a horizontal LinearLayout, checks that its icon and title children
 * exist and bundles them with the root into binding. Setup runs once in init: inflate, check the
 * children, then set orientation, vertical centring and the ripple background.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ce.ViewFinder
import com.telreto.android.R
import jd.ActionButtonViewBinding

class HomeActionButtonView (
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ActionButtonViewBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_action_button, this)
        // These lookups need the inflated children, so inflation must come first; a missing child
        // aborts construction with an NPE naming the resource, so binding never holds a null.
        val icon = ViewFinder.findChildViewById(this, R.id.icon) as MediumButtonView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.icon)
            )
        val title = ViewFinder.findChildViewById(this, R.id.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title)
            )
        binding = ActionButtonViewBinding(this, icon, title, 8)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        setBackgroundResource(R.drawable.ripple_secondary_24)
    }

}
