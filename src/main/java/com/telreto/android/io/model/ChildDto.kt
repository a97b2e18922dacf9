/*
 * Carries weight, gender, breastfeeding state and birthday for Moshi JSON mapping; only gender and
 * breastfeeding may be null.
 */
package com.telreto.android.io.model

import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class ChildDto(
    @Json(name = "weight")
    val weight: Int,
    @Json(name = "gender")
    val gender: Gender?,
    @Json(name = "breastfeeding")
    val breastfeeding: BreastFeeding?,
    @Json(name = "birthday")
    val birthday: LocalDate
)
