package talsano.question

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base of a micro question screen themed by a ColorScheme of type T: once the view exists it binds the
 * views, applies the scheme handed over before (when one is set) and sets up the views, in that order. The
 * answer tapped last is the screen's answer.
 */
abstract class BaseQuestionFragment<T : ColorScheme> : Fragment() {
    /** The scheme to apply once the view exists. */
    var theme: T? = null

    /** The answer tapped last; null until one is. */
    var selectedAnswer: QuestionPointAnswer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        theme?.let { applyColorScheme(it) }
        setupViews(savedInstanceState)
    }

    abstract fun applyColorScheme(colorScheme: ColorScheme)

    abstract fun setupViews(savedInstanceState: Bundle?)

    abstract fun bindViews(view: View)

    open fun onShapeItemClick(answer: QuestionPointAnswer) {
        selectedAnswer = answer
    }
}
