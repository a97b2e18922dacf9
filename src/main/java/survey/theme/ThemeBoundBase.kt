/*
 * Abstract base that adds nothing to ColorSchemeBase beyond bounding T to ColorScheme.
 */
package survey.theme

import com.talsano.surveys.entities.survey.theme.ColorScheme
import themes.ColorSchemeBase

abstract class ThemeBoundBase2<T : ColorScheme?> : ColorSchemeBase<T>()
