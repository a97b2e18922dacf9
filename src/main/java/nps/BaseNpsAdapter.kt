package nps

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z1_2
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Base of the micro NPS score adapters: one item per answer option, a tap on one goes to [listener].
 */
abstract class BaseNpsAdapter(val colorScheme: MicroColorScheme?) : RecyclerView.Adapter<z1_2>() {
    var listener: TalsanoItemListener? = null

    abstract fun getAnswerOptions(): List<TalsanoNpsAnswerOption>

    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): z1_2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): z1_2 =
        onCreateViewHolder(parent as RecyclerView, viewType)

    override fun getItemCount(): Int = getAnswerOptions().size

    /** Receives the score the user taps. */
    interface TalsanoItemListener {
        fun onNpsResponseSelected(option: TalsanoNpsAnswerOption)
    }
}
