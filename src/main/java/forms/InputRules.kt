package forms

/** The form fields' validation rules under the name the micro form uses. */
typealias InputRules = app.util.ValidationRules
