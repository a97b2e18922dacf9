package app.survey

import app.theme.ColorSchemeBase
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * Ties ColorSchemeBase to Talsano color schemes and allows a nullable scheme.
 */
abstract class ColorSchemeSurveyBase<T : ColorScheme?> : ColorSchemeBase<T>()
