package com.talsano.surveys.entities.attributes

/** The looks of a micro text input: FORM is a single-line field of a form. */
enum class MicroTalsanoTextInputStyle {
    FORM
}
