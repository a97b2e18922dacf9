package app.util

import android.util.Patterns

/**
 * What a form field's input must satisfy: a ticked box (confirmations), an e-mail address, any text
 * (required fields) or nothing (the defaults).
 */
enum class ValidationRules {
    CHECKBOX_CONFIRMATION,
    CHECKBOX_DEFAULT,
    INPUT_CONFIRMATION,
    INPUT_EMAIL,
    INPUT_REQUIRED,
    INPUT_TEXT,
    CONFIRMATION;

    /** Whether [text] (for checkboxes: "true" when ticked) satisfies this rule. */
    fun isValid(text: String?): Boolean = when (this) {
        CHECKBOX_CONFIRMATION, INPUT_CONFIRMATION, CONFIRMATION -> text == "true"
        INPUT_EMAIL -> !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        INPUT_REQUIRED -> !text.isNullOrBlank()
        CHECKBOX_DEFAULT, INPUT_TEXT -> true
    }
}
