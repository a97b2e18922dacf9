/*
 * Generic fragment base that fixes its ColorScheme type and adds no members.
 */
package theme

import com.talsano.surveys.entities.survey.theme.ColorScheme
import themebase.ColorSchemeBase

abstract class BaseThemedFragment<T : ColorScheme> : ColorSchemeBase<T>()
