/*
 * Enumerates cycle phases and maps each one to its wire string, both for Moshi through @Json and
 * for manual lookup through raw and fromString.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
enum class CyclePhase(val raw: String) {
    @JsonName(name = "menstruation")
    MENSTRUATION("menstruation"),

    @JsonName(name = "follicular")
    FOLLICULAR("follicular"),

    @JsonName(name = "ovulation")
    OVULATION("ovulation"),

    @JsonName(name = "luteal")
    LUTEAL("luteal");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "Luteal", returns
         * null instead of throwing.
         */
        fun fromString(cyclePhaseString: String): CyclePhase? = when (cyclePhaseString) {
            "menstruation" -> MENSTRUATION
            "follicular" -> FOLLICULAR
            "ovulation" -> OVULATION
            "luteal" -> LUTEAL
            else -> null
        }
    }
}
