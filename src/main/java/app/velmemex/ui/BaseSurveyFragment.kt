package app.velmemex.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * Base of the micro survey form screens themed by a ColorScheme of type T: once the view exists it binds the
 * views, hands over the scheme set before (when one is set) and builds the fields, in that order.
 */
abstract class BaseSurveyFragment<T : ColorScheme> : Fragment() {
    /** The scheme to hand over once the view exists. */
    var theme: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        theme?.let { setColorScheme(it) }
        buildFields(savedInstanceState)
    }

    abstract fun setColorScheme(colorScheme: T)

    abstract fun bindViews(view: View)

    abstract fun buildFields(savedInstanceState: Bundle?)

    /** Whether every field holds a valid answer; each invalid field shows its error. */
    abstract fun validateFields(): Boolean

    abstract fun collectAnswers(): List<SurveyAnswer>

    /** The keyboard a form field of the given type asks for (as the classic form's). */
    fun toInputType(fieldType: String?): Int = fragments.BaseSurveyFragment.inputTypeFor(fieldType)
}
