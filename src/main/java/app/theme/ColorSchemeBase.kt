package app.theme

import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Base of the survey question screens themed by a ColorScheme of type T (which may be null).
 */
abstract class ColorSchemeBase<T : ColorScheme?> : Fragment()
