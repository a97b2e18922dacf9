/*
 * Builds a vertical list of radio rows from FancyRadioRow values and picks a view type from each
 * value's subclass before binding its fields. Each rebuild clears the layout and records the
 * selection first. It then adds each row, followed by a divider when that row's cell position asks
 * for one. Every row's radio button reports changes through a RadioCheckedListener that holds this
 * control, the row and the value.
 */
package com.telreto.android.feature.velmemex.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.radiorow.FancyRadioRow
import app.radiorow.FancyRadioRow2
import app.radiorow.FancyRadioRowFull
import app.radiorow.FancyRadioRowFullView
import app.radiorow.FancyRadioRowImage
import app.radiorow.FancyRadioRowImageView
import app.radiorow.FancyRadioRowSubscription
import app.radiorow.RadioCheckedListener
import app.radiorow.RadioRowContract
import app.radiorow.Refreshable
import com.telreto.android.R
import listitem.CellPosition

class FancyRadioControl constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField var checkChangedListener : Refreshable? = null
    @JvmField var lastRow : RadioRowContract? = null
    var selectedValue: FancyRadioRow? = null

    init {
        orientation = VERTICAL
    }

    @UiThread
    fun populate(values: Array<FancyRadioRow>, selection: FancyRadioRow?) {
        removeAllViews()
        selectedValue = selection

        // Position defaults to the index among all values. Image and subscription rows reset it to
        // SINGLE, and that reset value also decides whether a divider follows them.
        values.forEachIndexed { index, fancyRadioRow ->

            var style = CellPosition.forIndex(index, values.size)

            //inflate the view & bind it
            val row = when (fancyRadioRow) {
                is FancyRadioRowFull -> FancyRadioRowFullView(context, style).apply {
                    title.text = fancyRadioRow.title
                    subtitle.text = fancyRadioRow.subtext
                }
                is FancyRadioRowImage -> {
                    style = CellPosition.SINGLE
                    FancyRadioRowImageView(context).apply {
                        image.setImageResource(fancyRadioRow.image)
                    }
                }
                is FancyRadioRowSubscription -> {
                    style = CellPosition.SINGLE
                    FancyRadioRow2(context).apply {
                        title.text = fancyRadioRow.title
                        subtitle.text = fancyRadioRow.subtext

                        val discountText = fancyRadioRow.discount

                        discount.apply {
                            setText(discountText)
                            isVisible = discountText.isNullOrEmpty().not()
                        }

                        // Sets the bubble text and shows the bubble only when the text is non-null
                        // and non-empty. A shown bubble also gives the container the taller
                        // fancy_row_with_top_bubble height.
                        val hasTopBubble = with(fancyRadioRow.topBubble) {
                            topBubble.setText(this)
                            isNullOrEmpty().not()
                        }.also {
                            topBubble.isVisible = it
                        }

                        if (hasTopBubble) {
                            val container = this.container
                            val params = container.layoutParams as ConstraintLayout.LayoutParams
                            params.height = resources.getDimensionPixelSize(R.dimen.fancy_row_with_top_bubble)
                            container.layoutParams = params
                        }
                        // let yields Unit when an image is set and null when it is not. Rows
                        // without an image therefore keep the image's space but leave it
                        // invisible.
                        fancyRadioRow.image?.let {
                            image.setImageResource(it)
                        }.also {
                            image.isInvisible = it == null
                        }

                        setAccentColor(fancyRadioRow.isAccentColor)
                    }

                }
                else -> throw NoWhenBranchMatchedException()
            }.apply {
                // Shared wiring for every row type; the last argument differs from the 0 used in
                // VelmemexRadioControl.
                radioButton.setOnCheckedChangeListener(RadioCheckedListener(this@FancyRadioControl, this, fancyRadioRow, 1))
                // The listener is already attached, so checking the selected row here fires it
                // during populate. A row is checked only when its value equals the selection, so a
                // null selection checks none.
                radioButton.isChecked = fancyRadioRow == selection
            }

            addView(row)

            // View.inflate with this as root appends the divider right after the row.
            if (style.showDivider()) {
                inflate(context, R.layout.view_velmemex_radio_divider, this)
            }
        }
    }
}
