/*
 * A survey question fragment for free-text answers inflates its layout, looks up the text input,
 * and passes the current answerText into it. bindViews must run before applyColorScheme and
 * setUpInput, because inputView is lateinit and is read by both.
 */
package question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch2.DispatchLambda
import com.telreto.android.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import survey.SurveyQuestionFragment

class MicroTextQuestionFragment : SurveyQuestionFragment<MicroColorScheme>() {
    lateinit var inputView: MicroTalsanoTextInput

    @JvmField
    var answerText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_question_text, container, false)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        inputView.a(colorScheme)
    }

    override fun setUpInput(savedInstanceState: Bundle?) {
        inputView.b(answerText, false, DispatchLambda(29, this))
    }

    override fun bindViews(rootView: View) {
        inputView = rootView.findViewById(R.id.fragment_micro_question_text_input)
    }

    /**
     * Exactly one answer is always returned, even while answerText is empty, and content and
     * answer hold the same text.
     */
    override fun getAnswers(): List<SurveyAnswer> {
        val answer = SurveyAnswer().apply {
            content = answerText
            this.answer = answerText
        }
        return listOf(answer)
    }
}
