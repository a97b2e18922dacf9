/*
 * Vertical list adapter for the shape scale. Each row is inflated, given a tinted copy of the
 * shared shape by ShapeViewHolder, then bound to one answer's text and a listener that reports
 * that answer.
 */
package app.brivavik

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * The shape scale as a vertical list (for many answers): each row shows the shape and the answer text.
 */
class BrivaVikAnswersAdapter(
    list: List<*>,
    scheme: MicroColorScheme?,
    drawable: Drawable?,
    val settings: SurveyPointShapeSettings?
) : BaseSurveyAdapter(list, scheme, drawable) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_micro_shape_vertical, parent, false)
        return ShapeViewHolder(this, itemView, colorScheme)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val answer = items[index] as QuestionPointAnswer
        val holder = viewHolder as ShapeViewHolder
        holder.textView.text = answer.possibleAnswer
        // The listener is read at bind time, so a listener set later reaches only rows bound after
        // it.
        holder.itemView.setOnClickListener(AnswerClickListener(1, answer, answerListener))
    }
}
