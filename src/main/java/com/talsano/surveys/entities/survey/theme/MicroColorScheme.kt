package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.serialization.HexColor

/**
 * Colours of the micro survey theme, parsed from hex strings; answer colours the answer texts and
 * inputs.
 */
data class MicroColorScheme(
        @HexColor @Json(name = "answer") val answer: Int) : ColorScheme()
