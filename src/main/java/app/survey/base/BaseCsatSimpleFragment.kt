package app.survey.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base of the simple CSAT screens themed by a ColorScheme of type T: once the view exists it applies the
 * scheme handed over before, which may be null.
 */
abstract class BaseCsatSimpleFragment<T : ColorScheme> : Fragment() {
    var colorScheme: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyColorScheme(colorScheme)
    }

    abstract fun applyColorScheme(colorScheme: ColorScheme?)
}
