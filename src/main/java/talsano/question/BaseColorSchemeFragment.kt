package talsano.question

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base of a survey screen themed by a ColorScheme of type T: once the view exists it applies the scheme
 * handed over before (when one is set).
 */
abstract class BaseColorSchemeFragment<T : ColorScheme> : Fragment() {
    var colorScheme: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorScheme?.let { applyColorScheme(it) }
    }

    abstract fun applyColorScheme(colorScheme: ColorScheme)
}
