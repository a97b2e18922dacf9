/*
 * Builds a tile by inflating view_home_widget_create into this layout, then wraps its button,
 * outer layout and title in an ActivityVelmemexBinding exposed as binding. A missing child aborts
 * construction with a NullPointerException that names the resource ID. The tile stacks its
 * children vertically and uses ripple_secondary_24 as its background.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.velmemex.binding.ActivityVelmemexBinding
import com.telreto.android.R
import views.ViewLookup

class HomeWidgetCreateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    val binding: ActivityVelmemexBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val layout = R.layout.view_home_widget_create
        val parent = this
        layoutInflater.inflate(layout, parent)
        val largeButtonView = ViewLookup.findChild<LargeButtonView>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.button)}")
        val linearLayout = ViewLookup.findChild<LinearLayout>(this, R.id.outerLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.outerLayout)}")
        val textView = ViewLookup.findChild<TextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.title)}")
        // The argument order must match the ActivityVelmemexBinding constructor; the final
        // argument is passed through as given.
        this.binding = ActivityVelmemexBinding(this, largeButtonView, linearLayout, textView, 12)
        orientation = LinearLayout.VERTICAL
        // The background is set on this view itself rather than on outerLayout, so the ripple
        // covers the whole tile.
        setBackgroundResource(
            R.drawable.ripple_secondary_24
        )
    }
}
