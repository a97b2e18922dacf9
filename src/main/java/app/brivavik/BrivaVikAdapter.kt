/*
 * Shows each entry of a list in a RecyclerView as a square shape with its answer text, with the
 * size set by itemSize. Holders are made from one horizontal item layout. Binding fills in the
 * text, sets both sides of the shape to itemSize and attaches a click listener that passes the
 * answer on.
 */
package app.brivavik

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class BrivaVikAdapter(list: List<*>, scheme: MicroColorScheme?, drawable: Drawable?, val itemSize: Int) :
    BaseSurveyAdapter(list, scheme, drawable) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_micro_shape_horizontal, parent, false)
        return ShapeViewHolder(this, itemView, colorScheme)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Every entry in items must be a QuestionPointAnswer, or this cast throws.
        val questionPointAnswer = items[index] as QuestionPointAnswer
        val shapeViewHolder = viewHolder as ShapeViewHolder
        shapeViewHolder.textView.text = questionPointAnswer.possibleAnswer

        val layoutParams = shapeViewHolder.shapeView.getLayoutParams()
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        shapeViewHolder.shapeView.setLayoutParams(layoutParams)

        shapeViewHolder.itemView.setOnClickListener(AnswerClickListener(0, questionPointAnswer, answerListener))
    }
}
