/*
 * Inflates a numerical-answer layout holding a list and two end labels, and passes an item click
 * listener on to the list's adapter.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import numerical.NumericalAdapter
import numerical.NumericalItemClickListener

class MicroNumericalView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    private val recyclerView: RecyclerView

    /**
     * Visible across the module, unlike the list.
     */
    internal val leftLabel: TextView
    internal val rightLabel: TextView

    private var colorScheme: MicroColorScheme? = null
    private var adapter: NumericalAdapter? = null

    init {
        val view = inflate(context, R.layout.view_micro_numerical, this)
        recyclerView = view.findViewById(R.id.view_micro_numerical_recycler)
        leftLabel = view.findViewById(R.id.view_micro_numerical_label_left)
        rightLabel = view.findViewById(R.id.view_micro_numerical_label_right)

    }

    fun setOnNumericalItemClickListener(listener: NumericalItemClickListener) {
        // Has effect only while adapter is non-null; the listener is not kept for an adapter set
        // later.
        adapter?.itemClickListener = listener
    }

}
