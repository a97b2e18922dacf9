/*
 * Shows one survey question's possible answers in a list and reports the chosen one as the answer.
 * The base class is expected to call bindViews and supply a colour scheme before initContent,
 * because initContent uses both lateinit fields. The adapter holds the selection, and getAnswers
 * and hasAnswer read it from there. The selection callback is attached only between onResume and
 * onPause.
 */
package question.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.base.ThemedAdapter
import com.telreto.android.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import survey.point.ui.SurveyPointHandler
import util.SurveyPointUtils

class MicroQuestionFragment : ThemedAdapter<MicroColorScheme>() {
    var surveyPoint: SurveyQuestionSurveyPoint? = null
    /**
     * Set only by onColorSchemeChanged, so reading it in initContent before that call throws.
     */
    lateinit var colorScheme: MicroColorScheme
    lateinit var recyclerView: RecyclerView
    var adapter: MicroAnswerAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_question_single, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Each selection notifies the handler. The callback is set again on every resume and
        // cleared on pause, so it is never active while paused.
        adapter?.listener = {
            surveyPointHandler?.onAnswerSelected(
                this@MicroQuestionFragment
            )
        }
    }

    override fun onPause() {
        super.onPause()
        adapter?.listener = null
    }

    override fun onColorSchemeChanged(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // If there is no argument, the adapter stays null, hasAnswer returns false and getAnswers
        // returns one answer with null fields.
        surveyPoint = arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")
        if (surveyPoint != null) {
            // Marks the answer invalid before any selection exists.
            surveyPointHandler?.answerValidity?.set(false)
            adapter = MicroAnswerAdapter(SurveyPointUtils.getShuffledAnswers(surveyPoint), colorScheme)
            recyclerView.setAdapter(adapter)
            recyclerView.setItemAnimator(null)
        }
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById<RecyclerView>(R.id.question_adapter)
    }

    override fun getAnswers(): MutableList<SurveyAnswer> {
        val answer = SurveyAnswer()
        // Fields stay null when nothing is selected, and the returned list always holds exactly
        // one answer.
        answer.questionAnswerId = adapter?.selectedPointAnswer?.id
        answer.content = adapter?.selectedPointAnswer?.comment
        answer.answer = adapter?.selectedPointAnswer?.possibleAnswer
        return mutableListOf(answer)
    }

    override fun hasAnswer(): Boolean {
        return adapter?.selectedPointAnswer != null
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }
}
