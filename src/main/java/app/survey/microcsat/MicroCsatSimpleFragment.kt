/*
 * Simple CSAT fragment typed on MicroColorScheme whose applyColorScheme ignores the given scheme,
 * null included.
 */
package app.survey.microcsat

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import app.survey.base.BaseCsatSimpleFragment

class MicroCsatSimpleFragment : BaseCsatSimpleFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: ColorScheme?) {
    }
}
