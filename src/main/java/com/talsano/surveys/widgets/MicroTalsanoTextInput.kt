package com.talsano.surveys.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Text input of the micro survey theme: one EditText that reports every change of its text.
 */
class MicroTalsanoTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val b0: EditText = EditText(context)

    /**
     * Set when the input is to be validated on leaving it.
     */
    @JvmField
    var h0: Boolean = false

    init {
        addView(b0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Applies the theme: text and hint in the answer colour.
     */
    fun a(colorScheme: MicroColorScheme) {
        b0.setTextColor(colorScheme.answer)
        b0.setHintTextColor(colorScheme.answer)
    }

    /**
     * Sets the text, single or multi line, and passes every later change of the text to onTextChanged.
     */
    fun b(text: String, singleLine: Boolean, onTextChanged: (String) -> Any?) {
        b0.setText(text)
        b0.inputType = if (singleLine) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        b0.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s?.toString() ?: "")
            }
        })
    }

    /**
     * Checks that some text was entered and marks the field with an error otherwise.
     */
    fun validate(): Boolean {
        val valid = b0.text.isNotBlank()
        b0.error = if (valid) null else ""
        return valid
    }

    companion object {
        const val i0: Int = 0
    }
}
