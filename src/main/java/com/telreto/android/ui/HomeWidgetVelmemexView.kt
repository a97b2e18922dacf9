/*
 * Inflates view_home_widget_velmemex with this view as parent, finds six required children by ID
 * and stores them with this view in a VelmemexWidgetBinding. Each lookup throws a
 * NullPointerException naming the missing resource, so a layout lacking any of those IDs fails
 * when the view is constructed rather than later, when binding is used. After the binding is
 * built, the view is made vertical and given the ripple_secondary_24 background.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.velmemex.binding.VelmemexWidgetBinding
import com.telreto.android.R
import views.ViewLookup

/**
 * Home widget tile showing a button, an icon, a title and a value, inflated from
 * view_home_widget_velmemex.
 */
class HomeWidgetVelmemexView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    val binding: VelmemexWidgetBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val layout = R.layout.view_home_widget_velmemex
        val parent = this
        layoutInflater.inflate(layout, parent)
        val largeButtonView = ViewLookup.findChild<LargeButtonView>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.button)}")
        val imageView = ViewLookup.findChild<ImageView>(this, R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.icon)}")
        val linearLayout = ViewLookup.findChild<LinearLayout>(this, R.id.outerLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.outerLayout)}")
        // Typed as a plain View, so any widget carrying the spacer ID satisfies the lookup.
        val view = ViewLookup.findChild<View>(this, R.id.spacer)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.spacer)}")
        val textView = ViewLookup.findChild<TextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.title)}")
        val textView1 = ViewLookup.findChild<TextView>(this, R.id.value)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.value)}")
        // Positional arguments must follow the VelmemexWidgetBinding constructor order; the view
        // types alone do not catch a swap between the two TextViews.
        this.binding = VelmemexWidgetBinding(
            this,
            largeButtonView,
            imageView,
            linearLayout,
            view,
            textView,
            textView1
        )
        // Orientation and background are set after the children are attached; both take effect at
        // the next layout and draw pass.
        setOrientation(
            LinearLayout.VERTICAL
        )
        setBackgroundResource(
            R.drawable.ripple_secondary_24
        )
    }
}
