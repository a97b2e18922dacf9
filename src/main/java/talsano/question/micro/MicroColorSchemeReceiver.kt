/*
 * Receives a color scheme for a micro question screen and requires it to be a MicroColorScheme,
 * because the cast throws ClassCastException for any other type.
 */
package talsano.question.micro

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

import talsano.question.BaseColorSchemeFragment

class MicroColorSchemeReceiver : BaseColorSchemeFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: ColorScheme) {
        val microColorScheme = colorScheme as MicroColorScheme
    }
}
