package com.talsano.surveys.entities.views

/** A form field view that can tell, without showing an error, whether its current input is valid. */
interface InitialValidationView {
    fun isInitiallyValid(): Boolean
}
