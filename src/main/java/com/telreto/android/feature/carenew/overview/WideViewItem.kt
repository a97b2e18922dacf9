package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.velmemex.binding.ItemCardViews
import com.telreto.android.R
import views.ViewBinder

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
        binding = ItemCardViews(
            bindingView = this,
            leadingIcon = ViewBinder.findChild(
                this,
                R.id.background
            ) ?: missingView(
                R.id.background
            ),
            trailingIcon = ViewBinder.findChild(
                this,
                R.id.category
            ) ?: missingView(
                R.id.category
            ),
            subtitleText = ViewBinder.findChild(
                this,
                R.id.subtitle
            ) ?: missingView(
                R.id.subtitle
            ),
            titleText = ViewBinder.findChild(
                this,
                R.id.title
            ) ?: missingView(
                R.id.title
            ),
            8
        )
        // The rounded background together with clip to outline keeps the child views inside the
        // rounded corners.
        setBackgroundResource(
            R.drawable.background_secondary_24
        )
        setClipToOutline(
            true
        )
    }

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
