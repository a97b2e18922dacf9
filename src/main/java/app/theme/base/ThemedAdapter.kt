/*
 * Narrows ColorSchemeBase's type parameter to ColorScheme subtypes for subclasses to extend.
 */
package app.theme.base

import com.talsano.surveys.entities.survey.theme.ColorScheme
import theming.ColorSchemeBase

abstract class ThemedAdapter<T : ColorScheme> : ColorSchemeBase<T>()
