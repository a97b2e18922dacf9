/*
 * Shows the NPS answer choices as square buttons in a RecyclerView. The choices are read once when
 * the adapter is built, and each position binds the option at that index. Views come from the
 * portrait horizontal item layout, and each one is sized to itemSize on both sides. A tap passes
 * its option to the listener inherited from BaseNpsAdapter.
 */
package nps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z1_2
import com.telreto.android.R
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class NpsOptionAdapter(
    colorScheme: MicroColorScheme?,
    private val itemSize: Int
) : BaseNpsAdapter(colorScheme) {

    private val answerOptions: List<TalsanoNpsAnswerOption> =
        TalsanoNpsAnswerOption.getPortraitHorizontalAnswers()

    override fun getAnswerOptions(): List<TalsanoNpsAnswerOption> {
        return answerOptions
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): z1_2 {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_nps_portrait_horizontal, parent, false)
        // The holder carries itemSize, and onBindViewHolder reads it back as viewHolder.size.
        return NpsOptionViewHolder(itemView, colorScheme, itemSize)
    }

    override fun onBindViewHolder(holder: z1_2, position: Int) {
        val viewHolder = holder as NpsOptionViewHolder
        val answerOption = answerOptions[position]
        // The listener is read at bind time, so a listener set later reaches only views bound
        // after that.
        val listener: BaseNpsAdapter.TalsanoItemListener? = listener
        val textView: TextView = viewHolder.optionView
        val layoutParams: ViewGroup.LayoutParams = textView.layoutParams
        // Width and height both take the holder's size, which keeps every option square.
        layoutParams.height = viewHolder.size
        layoutParams.width = viewHolder.size
        textView.layoutParams = layoutParams
        // The label is the option's value turned into text.
        textView.text = answerOption.value.toString()
        textView.setOnClickListener { view: View? ->
            if (listener != null) {
                listener.onNpsResponseSelected(answerOption)
            }
        }
    }
}
