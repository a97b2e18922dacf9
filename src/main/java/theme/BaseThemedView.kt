/*
 * Generic view base that fixes its ColorScheme type and adds no members.
 */
package theme

import com.talsano.surveys.entities.survey.theme.ColorScheme
import themebase.ThemeAwareView

abstract class BaseThemedView<T : ColorScheme> : ThemeAwareView<T>()
