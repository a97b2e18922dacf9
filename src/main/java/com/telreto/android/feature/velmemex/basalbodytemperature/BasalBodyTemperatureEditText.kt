/*
 * An EditText for a basal body temperature that accepts only digits and the locale's decimal
 * separator, with a length cap taken from the unit's maximum. afterTextChanged rewrites every
 * edit. It undoes an edit whose number cannot grow into the unit's range, adds a separator once
 * the whole part reaches the minimum, cuts the fraction to two digits and removes extra
 * separators. beforeTextChanged records the state before the edit for that pass, and the listener
 * is detached around every programmatic write.
 */
package com.telreto.android.feature.velmemex.basalbodytemperature

import a7.NumberParser
import formatting.DecimalSeparatorProvider as DecimalSeparatorHandler
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.telreto.android.EuOvyApplication
import com.telreto.android.TemperatureUnit
import app.temperature.TemperatureUnitHandler
import app.temperature.TemperatureUnitHandlerImpl
import app.di2.AppComponent as AppComponentImpl
import app.constants.DigitUtils
import java.text.DecimalFormatSymbols
import javax.inject.Inject

class BasalBodyTemperatureEditText : AppCompatEditText, TextWatcher {

    /**
     * Whether the text before this edit already had a separator. This lets the user delete the
     * separator that was added for them without it being added again.
     */
    private var hasDecimalSeparator = false

    /**
     * Together with editCount, marks the span that the current edit inserted, so a rejected edit
     * removes exactly that span.
     */
    private var editStart = 0

    private var editCount = 0

    private lateinit var temperatureUnit: TemperatureUnit

    @Inject
    internal lateinit var temperatureUnitHandler: TemperatureUnitHandler

    @Inject
    internal lateinit var decimalSeparator: DecimalSeparatorHandler

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(this)

        if (!isInEditMode) {
            val applicationContext = context.applicationContext
            val component = (applicationContext as EuOvyApplication).applicationComponent as AppComponentImpl
            decimalSeparator = component.decimalSeparatorProvider.get() as DecimalSeparatorHandler
            temperatureUnitHandler = component.temperatureUnitHandlerProvider.get() as TemperatureUnitHandler
            temperatureUnit = (temperatureUnitHandler as TemperatureUnitHandlerImpl).currentUnit()
        }

        // The cap is the number of whole-part digits in the maximum, plus one for the separator
        // and two for the decimals. A maximum of 43 gives 2 + 3 = 5 characters, as in 37.25.
        if (!isInEditMode) {
            filters = arrayOf(
                InputFilter.LengthFilter(
                    (temperatureUnit.maxTemperature().toInt().toString().length + 3)
                )
            )

            // The handler has to be injected; the separator itself follows the default locale.
            val decimalSeparator = decimalSeparator.let { DecimalFormatSymbols.getInstance().decimalSeparator }
            keyListener = DigitsKeyListener.getInstance("0123456789" + decimalSeparator)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val input = s.toString()
        val decimalSeparator = decimalSeparator.let { DecimalFormatSymbols.getInstance().decimalSeparator }
        hasDecimalSeparator = input.contains(decimalSeparator.toString())
        // Recorded here, not in onTextChanged: TextView calls that method itself for every change,
        // including the rewrites below.
        editStart = start
        editCount = after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        /* no-op */
    }

    override fun afterTextChanged(s: Editable) {
        // The listener is removed so the setText and append calls here do not re-enter this
        // method. It is added back on both exit paths.
        removeTextChangedListener(this)
        setText("")

        // 32 and 43 apply only in the layout editor, where temperatureUnit is never set.
        val minRange = if (!isInEditMode) temperatureUnit.minTemperature().toInt() else 32
        val maxRange = if (!isInEditMode) temperatureUnit.maxTemperature().toInt() else 43

        val input = s.toString()
        val value = input.toDoubleOrNull()
        val decimalSeparator = decimalSeparator.let { DecimalFormatSymbols.getInstance().decimalSeparator }
        val decimalIndex = s.indexOf(decimalSeparator)

        val temperatureString = StringBuilder()
        val doubleValue = value ?: 0.0
        if (doubleValue > 0.0) {
            // Drop the last character when no scaling of the input can reach the allowed range.
            val minDigits = DigitUtils.countDigits(minRange)
            val maxDigits = DigitUtils.countDigits(maxRange)
            val valueDigits = DigitUtils.countDigits(doubleValue.toInt())
            var inRange = false
            // Scales the value up to each possible whole-part length. With a range of 32 to 43 and
            // input 4, the first pass gives 40 plus the minimum's last digit 2, which is 42 and in
            // range. Input 5 gives 52, then 7, so it is rejected.
            for (digits in valueDigits..maxDigits) {
                val lastMinDigit = if (minDigits - valueDigits > 0) minRange % 10 else 0
                val exponent = (maxDigits - digits).toDouble()
                if ((Math.pow(10.0, exponent) * doubleValue).toInt() + lastMinDigit >= minRange &&
                    (Math.pow(10.0, exponent) * doubleValue).toInt() <= maxRange
                ) {
                    inRange = true
                }
            }
            if (!inRange) {
                // A positive editCount means text was inserted, so just that span is cut out.
                // Typing 5 into an empty field leaves it empty again. Otherwise the last character
                // is dropped.
                if (editCount > 0) {
                    append(
                        s.subSequence(0, editStart).toString() +
                            s.subSequence(editStart + editCount, s.length).toString()
                    )
                } else {
                    append(s.subSequence(0, s.length - 1).toString())
                }
                addTextChangedListener(this)
                return
            }
        }

        // A whole number at or above the minimum gets a separator, so 3 stays 3 but 37 becomes
        // "37.". If a separator was there before this edit, the user just deleted it, so it is not
        // added back.
        if (value != null && !(value < minRange) && decimalIndex < 0) {
            temperatureString.append(s)
            if (!hasDecimalSeparator) {
                temperatureString.append(decimalSeparator)
            }
        } else if (decimalIndex >= 0) {
            // Keeps at most two digits after the separator, so 37.256 becomes 37.25.
            temperatureString.append(s.subSequence(0, decimalIndex + 1))
                .append(s.subSequence(decimalIndex + 1, Math.min(s.length, decimalIndex + 3)))
        } else {
            temperatureString.append(s)
        }

        val temperatureChars = StringBuilder()
        var i = 0
        // Keeps only the first separator. Typing a second one turns "37.2." into "37.2".
        for (temperatureChar in temperatureString) {
            if (temperatureChar == decimalSeparator &&
                i != temperatureString.indexOf(decimalSeparator)
            ) {
                ++i
                continue
            }
            temperatureChars.append(temperatureChar)
            ++i
        }

        append(temperatureChars.toString())
        addTextChangedListener(this)
    }

    var temperature: Double?
        get() {
            // Returns null when the text does not parse. Otherwise the number goes through the
            // unit's convert with CELSIUS.
            return NumberParser.parseDouble(text.toString())
                ?.let { temperatureUnit.convert(TemperatureUnit.CELSIUS, it) }
        }
        set(value) {
            // Detached so the formatted value is written as is, without passing through
            // afterTextChanged. In the layout editor the field is only cleared.
            removeTextChangedListener(this)
            setText("")

            if (!isInEditMode) {
                append(temperatureUnit.format(TemperatureUnit.CELSIUS, value))
            }
            addTextChangedListener(this)
        }
}
