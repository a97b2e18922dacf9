package com.talsano.surveys.entities.views

/** A form field view that gives its answer as text. */
interface AnswerableView {
    fun getAnswer(): String?
}
