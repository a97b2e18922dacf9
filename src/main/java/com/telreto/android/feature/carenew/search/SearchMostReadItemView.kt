/*
 * Inflates the most-read row layout into this LinearLayout, binds its title text view into a
 * TextPairBinding and gives the row the care menu state background.
 */
package com.telreto.android.feature.carenew.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.care.binding.TextPairBinding
import com.telreto.android.R

/** One most-read article (title) of the care search overlay, shown while the query is empty. */
class SearchMostReadItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: TextPairBinding

    init {
        // With this as root, the inflated views are attached to this view, so the title lookup
        // below searches them.
        LayoutInflater.from(context).inflate(
            R.layout.view_care_search_most_read_item,
            this
        )
        // If the layout has no title view this throws a NullPointerException naming the id, so
        // binding is never built with a null title.
        binding = TextPairBinding(
            this,
            ViewBindings.findChildViewById<AppCompatTextView>(
                this,
                R.id.title
            ) ?: missingView(
                R.id.title
            ),
            2
        )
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
}
