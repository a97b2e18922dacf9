/*
 * Defines the two cervical tightness options, each with a label resource and an identifier equal
 * to its Moshi @Json name.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalTightness(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "soft")
    SOFT(R.string.velmemex_cervical_tightness_option_soft, "soft"),

    @JsonProp(name = "hard")
    HARD(R.string.velmemex_cervical_tightness_option_hard, "hard");
}
