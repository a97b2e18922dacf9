/*
 * Inflates the wide care card into this ConstraintLayout, gathers its background, category,
 * subtitle and title views into one binding, and gives the card its background and outline
 * clipping.
 */
package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.velmemex.binding.ItemCardViews
import com.telreto.android.R
import androidx.viewbinding.ViewBindings

class WideViewItem(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: ItemCardViews

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_care_wide,
            this
        )
        // If any of the four views is missing from the layout, missingView throws, so the view is
        // never left half bound.
        binding = ItemCardViews(
            this,
            ViewBindings.findChildViewById<View>(
                this,
                R.id.background
            ) ?: missingView(
                R.id.background
            ),
            ViewBindings.findChildViewById<View>(
                this,
                R.id.category
            ) ?: missingView(
                R.id.category
            ),
            ViewBindings.findChildViewById<View>(
                this,
                R.id.subtitle
            ) ?: missingView(
                R.id.subtitle
            ),
            ViewBindings.findChildViewById<View>(
                this,
                R.id.title
            ) ?: missingView(
                R.id.title
            ),
            8
        )
        setBackgroundResource(
            R.drawable.background_secondary_24
        )
        // Clips the children to the outline of the background drawable set just above, so the
        // content stays inside its shape.
        setClipToOutline(
            true
        )
    }

    /**
     * Throws with the resource name of the missing id.
     */
    private fun missingView(
        id: Int
    ): Nothing =
        throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
