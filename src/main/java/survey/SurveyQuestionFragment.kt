package survey

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import hh.ValidityChecker

/**
 * Base of a survey question screen themed by a ColorScheme of type T: once the view exists it binds
 * the views, applies the scheme (when one is set) and sets up the input, in that order.
 */
abstract class SurveyQuestionFragment<T : ColorScheme> : Fragment() {
    var colorScheme: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        colorScheme?.let { applyColorScheme(it) }
        setUpInput(savedInstanceState)
    }

    abstract fun applyColorScheme(colorScheme: T)

    abstract fun setUpInput(savedInstanceState: Bundle?)

    abstract fun bindViews(rootView: View)

    abstract fun getAnswers(): List<SurveyAnswer>

    /** The form point this screen shows, when it is a form; its fields map to [fieldContainer]'s children by index. */
    var formPoint: SurveyFormSurveyPoint? = null

    /** Holds one child view per form field, in field order. */
    lateinit var fieldContainer: ViewGroup

    /** Answer validity of the point, shared with its submit button; null until the point's handler sets it. */
    var validity: ValidityChecker? = null

    /** The answer given so far; null when there is none. */
    var currentAnswer: SurveyAnswer? = null
}
