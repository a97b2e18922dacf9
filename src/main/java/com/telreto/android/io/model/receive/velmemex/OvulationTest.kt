/*
 * Maps ovulation test results between JSON names, display string resources and identifiers, and
 * adds a lenient lookup by identifier.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class OvulationTest(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    @SerializedName(name = "close") CLOSE(R.string.velmemex_ovulation_test_option_close, "close"),
    @SerializedName(name = "positive") POSITIVE(R.string.velmemex_ovulation_test_option_positive, "positive"),
    @SerializedName(name = "negative") NEGATIVE(R.string.velmemex_ovulation_test_option_negative, "negative");

    companion object {

        /**
         * Scans every entry and compares identifiers without regard to case, so "Positive" yields
         * POSITIVE. An unknown string such as "unknown" yields null instead of throwing.
         */
        fun ofString(identifier: String): OvulationTest? {
            return values().find { it.identifier.equals(identifier, true) }
        }
    }
}
