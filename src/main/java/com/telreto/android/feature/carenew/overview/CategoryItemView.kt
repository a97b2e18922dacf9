/*
 * Inflates the care category layout into this LinearLayout, binds its title view and sets the
 * row's background.
 */
package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.care.binding.TextPairBinding
import com.telreto.android.R
import androidx.viewbinding.ViewBindings

class CategoryItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    @JvmField
    val binding: TextPairBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_care_category,
            this
        )
        // findChildViewById returns null when the layout lacks R.id.title; missingView then throws
        // a NullPointerException naming the resource, so construction fails.
        binding = TextPairBinding(
            this,
            ViewBindings.findChildViewById(
                this,
                R.id.title
            ) ?: missingView(
                R.id.title
            ),
            0
        )
        // Set after inflation, so the background applies to the whole row.
        setBackgroundResource(
            R.drawable.care_menu_state
        )
    }

    private fun missingView(
        id: Int
    ): Nothing =
        throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )

    companion object {
        const val DEFAULT_KIND = 0
    }
}
