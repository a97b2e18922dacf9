package com.talsano.surveys.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import app.util.ValidationRules
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.ValidationView

/**
 * Text input of the micro survey theme: one EditText that reports every change of its text.
 */
class MicroTalsanoTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ValidationView, AnswerableView {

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
    override fun validate(): Boolean {
        val valid = validationRule?.isValid(b0.text.toString()) ?: b0.text.isNotBlank()
        b0.error = if (valid) null else errorText
        return valid
    }

    /** The rule validate() checks the text against (null: any non-blank text) and the error it shows. */
    var validationRule: ValidationRules? = null
    var errorText: String = ""

    /** The rule for the kind of content the input takes (form fields). */
    var g0: ValidationRules? = null

    fun bindValidation(errorText: String, rule: ValidationRules) {
        this.errorText = errorText
        validationRule = rule
    }

    /** FORM: a single-line field. */
    fun setInputStyle(style: MicroTalsanoTextInputStyle) {
        b0.isSingleLine = style == MicroTalsanoTextInputStyle.FORM
    }

    fun setInputType(inputType: Int) {
        b0.inputType = inputType
    }

    /** The label shows as the input's hint. */
    fun setInputLabel(label: String?) {
        b0.hint = label
    }

    override fun getAnswer(): String = b0.text.toString()

    companion object {
        const val i0: Int = 0
    }
}
