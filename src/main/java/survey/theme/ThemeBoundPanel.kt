/*
 * Abstract ThemeAwareView subtype with no members of its own, with T bounded by ColorScheme.
 */
package survey.theme

import com.talsano.surveys.entities.survey.theme.ColorScheme
import themes.ThemeAwareView

abstract class ThemeBoundPanel<T : ColorScheme?> : ThemeAwareView<T>()
