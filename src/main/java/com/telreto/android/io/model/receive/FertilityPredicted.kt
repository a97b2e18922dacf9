/*
 * Enumerates predicted fertility levels. Each level pairs a string resource for its display title
 * with an identifier equal to its JSON name, and that identifier satisfies Identifiable.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

import com.telreto.android.R

import velmemex.Identifiable

@Keep
enum class FertilityPredicted(val title: Int, override val identifier: String) : Identifiable {

    @JsonName(name = "low")
    LOW(R.string.cycle_pager_pregnancy_fertility_predicted_low, "low"),

    @JsonName(name = "medium")
    MEDIUM(R.string.cycle_pager_pregnancy_fertility_predicted_medium, "medium"),

    @JsonName(name = "high")
    HIGH(R.string.cycle_pager_pregnancy_fertility_predicted_high, "high"),

    @JsonName(name = "veryHigh")
    VERY_HIGH(R.string.cycle_pager_pregnancy_fertility_predicted_very_high, "veryHigh");

    /**
     * Only HIGH and VERY_HIGH count as the fertility phase. LOW and MEDIUM return false.
     */
    fun isInFertilityPhase() = this == HIGH || this == VERY_HIGH
}
