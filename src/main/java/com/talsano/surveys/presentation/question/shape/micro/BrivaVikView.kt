/*
 * Inflates a shape-answer layout with a list and two labels. It forwards an item click listener to
 * its ShapeAdapter and exposes the list, labels and adapter through short-named properties.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import shape.ShapeAdapter
import shape.ShapeItemClickListener

internal class BrivaVikView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    private val recyclerView: RecyclerView
    private val leftLabel: TextView
    private val rightLabel: TextView

    var colorScheme: MicroColorScheme? = null

    private var adapter: ShapeAdapter? = null

    init {
        val view = inflate(context, R.layout.view_micro_shape, this)
        recyclerView = view.findViewById(R.id.view_micro_shape_recycler)
        leftLabel = view.findViewById(R.id.view_micro_shape_label_left)
        rightLabel = view.findViewById(R.id.view_micro_shape_label_right)

    }

    fun setOnShapeItemClickListener(listener: ShapeItemClickListener?) {
        // Does nothing while no adapter is set; a listener passed earlier is not carried over when
        // c0 is assigned.
        adapter?.itemClickListener = listener
    }

    /** The list, the labels and the adapter under the names the shape screen uses. */
    val S: RecyclerView get() = recyclerView
    val T: TextView get() = leftLabel
    val b0: TextView get() = rightLabel
    var c0: ShapeAdapter?
        get() = adapter
        set(value) {
            // Only stores the adapter; the RecyclerView's own adapter is left unchanged.
            adapter = value
        }
}
