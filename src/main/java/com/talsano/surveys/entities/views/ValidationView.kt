package com.talsano.surveys.entities.views

/** A form field view that checks its input and shows its error when the input is not valid. */
interface ValidationView {
    fun validate(): Boolean
}
