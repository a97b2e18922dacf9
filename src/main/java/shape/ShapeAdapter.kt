package shape

import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer

/**
 * Adapter of the micro shape scale's items; a tap on an item goes to [itemClickListener].
 */
abstract class ShapeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: ShapeItemClickListener? = null
}

/** Receives the taps on the micro shape scale's items. */
interface ShapeItemClickListener {
    fun onShapeItemClick(answer: QuestionPointAnswer)
}
