package nps

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.z1_2
import com.telreto.android.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * One score of the micro NPS row, [size] pixels square, its number in the scheme's answer colour.
 */
class NpsOptionViewHolder(itemView: View, colorScheme: MicroColorScheme?, val size: Int) : z1_2(itemView) {
    val optionView: TextView = itemView.findViewById(R.id.item_micro_nps_option)

    init {
        colorScheme?.let { optionView.setTextColor(it.answer) }
    }
}
