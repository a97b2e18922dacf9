package app.survey

import app.theme.ThemeAwareView
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Ties ThemeAwareView to Talsano color schemes and allows a nullable scheme.
 */
abstract class ColorSchemeSurveyDialog<T : ColorScheme?> : ThemeAwareView<T>()
