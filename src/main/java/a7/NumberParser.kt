package a7

import java.text.DecimalFormatSymbols

/** Reads numbers as the user types them, with the decimal separator of the default locale. */
object NumberParser {

    /** The number in the text, or null when the text is not one (for example empty). */
    @JvmStatic
    fun parseDouble(text: String): Double? =
        text.replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.').toDoubleOrNull()
}
