/*
 * Builds one tile for the horizontal velmemex row. It inflates its layout and requires an image
 * and a text child. It then gives the binding's view a background and equal padding of the small
 * dimension, and once attached sets its minimum width to 40% of the screen width.
 */
package com.telreto.android.feature.dailylog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telreto.android.R
import app.velmemex.binding.ScrollContainerViews
import screen.ScreenMetrics

class VelmemexHorizontalItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: ScrollContainerViews

    init {
        LayoutInflater.from(context).inflate(R.layout.daily_log_velmemex_horizontal, this)
        val image = ViewBindings.findChildViewById<ImageView>(this, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.image)}")
        val text = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.text)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.text)}")
        binding = ScrollContainerViews(this, image, text, 6)
        binding.getView().setBackgroundResource(R.drawable.background_ios_single_golden)
        val smallMargin = resources.getDimensionPixelSize(R.dimen.small)
        setPadding(smallMargin, smallMargin, smallMargin, smallMargin)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast expects the tile to sit in a RecyclerView; attached under any other parent it
        // fails.
        val layoutParams2 = layoutParams as RecyclerView.LayoutParams
        val parentWidth = ScreenMetrics.width(ScreenMetrics.screenSize(context))
        // toInt truncates, so a width of 1081 gives 432.4 and a minimum width of 432.
        val minimumWidth = (parentWidth * 0.4).toInt()
        setMinimumWidth(minimumWidth)
        setLayoutParams(layoutParams2)
    }
}
