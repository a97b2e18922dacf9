/*
 * Inflates item_micro_question_answer for each row and fills it from the answer list by position,
 * using the scheme given at construction.
 */
package survey.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Rows of a micro multiple-choice question: one row per answer, its text in the scheme's answer colour.
 */
class ListItem(
    val answers: List<QuestionPointAnswer>,
    val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_micro_question_answer, parent, false)
        // A bare anonymous holder is enough, because binding reaches the text through itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row layout's root must be a TextView, or this cast throws ClassCastException.
        val textView = holder.itemView as TextView
        textView.text = answers[position].possibleAnswer
        // The colour is set on every bind, so recycled rows always show the scheme's answer
        // colour.
        textView.setTextColor(colorScheme.answer)
    }
}
