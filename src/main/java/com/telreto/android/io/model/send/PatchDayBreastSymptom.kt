/*
 * Patch body for one day's breast symptoms on each side, with predefined BreastSymptom lists plus
 * free-text custom lists.
 */
package com.telreto.android.io.model.send

import com.squareup.moshi.Json
import com.telreto.android.io.model.receive.velmemex.BreastSymptom
import org.threeten.bp.LocalDate

/**
 * Every field defaults to null, so any subset can be set after construction.
 */
data class PatchDayBreastSymptom(
    @Json(name = "date") var date: LocalDate? = null,
    @Json(name = "breastLeft") var breastSymptomsLeft: List<BreastSymptom>? = null,
    @Json(name = "customBreastLeft") var customBreastSymptomLeft: List<String>? = null,
    @Json(name = "breastRight") var breastSymptomsRight: List<BreastSymptom>? = null,
    @Json(name = "customBreastRight") var customBreastSymptomRight: List<String>? = null
)
