package app.survey.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base of the CSAT question screens themed by a ColorScheme of type T: once the view exists it binds the
 * views, applies the scheme handed over before (when one is set) and sets up the answers, in that order.
 */
abstract class BaseCsatFragment<T : ColorScheme> : Fragment() {
    /** The scheme to apply once the view exists. */
    var theme: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        theme?.let { applyColorScheme(it) }
        setupAdapter(savedInstanceState)
    }

    abstract fun applyColorScheme(colorScheme: ColorScheme)

    abstract fun setupAdapter(savedInstanceState: Bundle?)

    abstract fun bindViews(view: View)
}
