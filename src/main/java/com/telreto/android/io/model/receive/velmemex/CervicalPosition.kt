/*
 * Defines the three cervical position options, low, middle and high. Each carries a label resource
 * and an identifier that equals the Moshi @Json name used in JSON.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalPosition(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "low")
    LOW(R.string.velmemex_cervical_position_option_low, "low"),

    @JsonProp(name = "middle")
    MIDDLE(R.string.velmemex_cervical_position_option_middle, "middle"),

    @JsonProp(name = "high")
    HIGH(R.string.velmemex_cervical_position_option_high, "high");
}
