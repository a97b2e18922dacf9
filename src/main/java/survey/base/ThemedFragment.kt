package survey.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * Base of a survey question screen themed by a ColorScheme of type T: once the view exists it binds the
 * views, applies the scheme handed over before (when one is set) and sets up the answers, in that order.
 */
abstract class ThemedFragment<T : ColorScheme> : Fragment() {
    /** The scheme to apply once the view exists. */
    var theme: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        theme?.let { applyColorScheme(it) }
        setUpAdapter(savedInstanceState)
    }

    abstract fun applyColorScheme(colorScheme: T)

    abstract fun setUpAdapter(savedInstanceState: Bundle?)

    abstract fun bindViews(view: View)

    abstract fun collectAnswers(): List<SurveyAnswer>
}
