/*
 * Shows a multiple-answer survey question as a list and turns that list back into SurveyAnswer
 * records. setUpAdapter reads the lateinit recyclerView and colorScheme, so bindViews and
 * applyColorScheme must run before it. Otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package survey.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.common.DateUtils

import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

import survey.base.ThemedFragment

class MicroMultipleQuestionFragment : ThemedFragment<MicroColorScheme>() {

    lateinit var colorScheme: MicroColorScheme
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null when the arguments hold no SURVEY_POINT, and collectAnswers then returns an empty
     * list.
     */
    var adapter: ListItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_question_multiple, container, false)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun setUpAdapter(savedInstanceState: Bundle?) {
        val surveyPoint =
            arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")
        surveyPoint?.let {
            // The adapter gets the answers in the order DateUtils.shuffleAnswers returns, not the
            // order stored in the survey point.
            val shuffledAnswers = DateUtils.shuffleAnswers(it)

            adapter = ListItem(
                answers = shuffledAnswers, colorScheme = colorScheme
            )
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
        }

    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.multiple_question_recycler)
    }

    /**
     * Builds one SurveyAnswer per adapter item, copying its id, comment and possibleAnswer.
     */
    override fun collectAnswers(): List<SurveyAnswer> =
        adapter?.answers.orEmpty().map { answer ->
            SurveyAnswer().apply {
                questionAnswerId = answer.id
                content = answer.comment
                this.answer = answer.possibleAnswer
            }
        }
}
