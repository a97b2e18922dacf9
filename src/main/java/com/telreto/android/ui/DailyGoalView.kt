/*
 * Inflates view_daily_goal into this horizontal LinearLayout and gathers its icon, icon container,
 * icon text, subtitle and title into a VelmemexFormViews held in binding. The layout is inflated
 * with this view as parent, so every lookup searches the children just added, and any missing ID
 * stops construction with a NullPointerException naming the resource.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.velmemex.binding.VelmemexFormViews
import com.telreto.android.R
import views.ViewLookup

class DailyGoalView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned once in init after all five required children are found, so code outside the
     * constructor reads it without a null check.
     */
    val binding: VelmemexFormViews

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val layout = R.layout.view_daily_goal
        val parent = this
        layoutInflater.inflate(layout, parent)
        val imageView = ViewLookup.findChild<ImageView>(this, R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.icon)}")
        val linearLayout = ViewLookup.findChild<LinearLayout>(this, R.id.iconContainer)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.iconContainer)}")
        val textView = ViewLookup.findChild<TextView>(this, R.id.iconText)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.iconText)}")
        val subtitleText = ViewLookup.findChild<TextView>(this, R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.subtitle)}")
        val titleText = ViewLookup.findChild<TextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.title)}")
        // The argument order must match the VelmemexFormViews constructor; the last argument is
        // passed through as given.
        this.binding = VelmemexFormViews(this, imageView, linearLayout, textView, subtitleText, titleText, 7)
        // Set after the lookups; layout happens later, so the children inflated above are still
        // arranged side by side.
        setOrientation(
            LinearLayout.HORIZONTAL
        )
    }
}
