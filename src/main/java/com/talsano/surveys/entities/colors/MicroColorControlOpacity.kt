package com.talsano.surveys.entities.colors

/** The opacity (0..1) at which the micro theme draws the answer colour behind a control. */
enum class MicroColorControlOpacity(val opacityValue: Float) {
    AnswerBackground(0.2f)
}
