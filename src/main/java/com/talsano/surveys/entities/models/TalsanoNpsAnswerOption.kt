package com.talsano.surveys.entities.models

/**
 * One score of a net-promoter question; the portrait horizontal layout shows the scores 0 to 10 in order.
 */
data class TalsanoNpsAnswerOption(val value: Int) {
    companion object {
        @JvmStatic
        fun getPortraitHorizontalAnswers(): List<TalsanoNpsAnswerOption> = (0..10).map { TalsanoNpsAnswerOption(it) }
    }
}
