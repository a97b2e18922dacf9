/*
 * Inflates the care list layout into this ConstraintLayout and gathers its background, subtitle
 * and title views into one binding at construction time.
 */
package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.velmemex.binding.ActivityVelmemexBinding
import com.telreto.android.R
import views.ViewLookup as ViewBinder

class ListItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: ActivityVelmemexBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_care_list,
            this
        )
        // Each view must be found by its id; the first one that is missing stops construction
        // through missingView.
        binding = ActivityVelmemexBinding(
            this,
            ViewBinder.findChild<View>(
                this,
                R.id.background
            ) ?: missingView(
                R.id.background
            ),
            ViewBinder.findChild<View>(
                this,
                R.id.subtitle
            ) ?: missingView(
                R.id.subtitle
            ),
            ViewBinder.findChild<View>(
                this,
                R.id.title
            ) ?: missingView(
                R.id.title
            ),
            14
        )
    }

    /**
     * Declared to return Nothing, so it can stand on the right of the elvis operator; the message
     * carries the resource name of the missing id.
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
