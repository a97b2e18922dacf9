/*
 * Lists breastfeeding states, each tying a JSON name and an identifier string to the number of the
 * matching protobuf Breastfeeding value, so code can move between JSON, protobuf and enum forms.
 */
package com.telreto.android.io.model

import androidx.annotation.Keep
import velmemex.Identifiable
import com.telreto.android.protobuf.Cycle
import com.squareup.moshi.Json

@Keep
enum class BreastFeeding(override val identifier: String, val protobufValue: Int) : Identifiable {
    @Json(name = "unknown")
    UNKNOWN("unknown", Cycle.Breastfeeding.BREASTFEEDING_UNKNOWN.number),

    @Json(name = "no")
    NO("no", Cycle.Breastfeeding.BREASTFEEDING_NO.number),

    @Json(name = "partial")
    PARTIAL("partial", Cycle.Breastfeeding.BREASTFEEDING_PARTIAL.number),

    @Json(name = "full")
    FULL("full", Cycle.Breastfeeding.BREASTFEEDING_FULL.number);

    companion object {
        /**
         * Linear search by protobuf number; a number with no matching constant makes first throw
         * NoSuchElementException.
         */
        fun ofInt(value: Int): BreastFeeding {
            return values().first { it.protobufValue == value }
        }
    }
}
