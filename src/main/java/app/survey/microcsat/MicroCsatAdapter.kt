/*
 * Shows a question's answers as rows of text and keeps at most one of them selected. Each bind
 * fills a row from its answer, colours it by the kind of scheme and marks it selected when its
 * answer is in selectedAnswers. A tap replaces the selection and rebinds every row, so the
 * highlight moves to the tapped row.
 */
package app.survey.microcsat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Rows of a single-choice (CSAT) question, one per answer; a tap makes that answer the selected one.
 */
class MicroCsatAdapter(
    val answers: List<QuestionPointAnswer>,
    val colorScheme: ColorScheme?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The screen listening to the choices, attached while it is resumed. */
    var listener: MicroCsatView? = null

    /** The chosen answer (at most one). */
    @JvmField
    val selectedAnswers: MutableList<QuestionPointAnswer> = ArrayList()

    override fun getItemCount(): Int = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_micro_question_answer, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = answers[position]
        // The row layout's root must be a TextView, or this cast throws.
        val textView = holder.itemView as TextView
        textView.text = answer.possibleAnswer
        // A null or other kind of scheme leaves the text colour the layout gives.
        when (colorScheme) {
            is MicroColorScheme -> textView.setTextColor(colorScheme.answer)
            is ClassicColorScheme -> textView.setTextColor(colorScheme.textPrimary)
            else -> {}
        }
        // Set on every bind, because recycled rows would otherwise keep the state of the answer
        // they showed before.
        textView.isSelected = answer in selectedAnswers
        textView.setOnClickListener {
            // Clearing before adding keeps the list at one answer; tapping the chosen answer again
            // leaves it chosen.
            selectedAnswers.clear()
            selectedAnswers.add(answer)
            // Every row is rebound so the previously chosen row loses its selected state.
            notifyDataSetChanged()
        }
    }
}
