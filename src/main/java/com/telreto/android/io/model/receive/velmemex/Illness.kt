/*
 * Defines the illness options. Each pairs a label resource with an identifier that equals its
 * Moshi @Json name. Moshi maps JSON strings to constants by that name, so it must stay stable for
 * stored data to read back.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class Illness(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "fever")
    FEVER(R.string.velmemex_illness_option_fever, "fever"),

    @JsonProp(name = "cold")
    COLD(R.string.velmemex_illness_option_cold, "cold"),

    @JsonProp(name = "migraine")
    MIGRAINE(R.string.velmemex_illness_option_migraine, "migraine"),

    @JsonProp(name = "allergy")
    ALLERGY(R.string.velmemex_illness_option_allergy, "allergy"),

    @JsonProp(name = "injury")
    INJURY(R.string.velmemex_illness_option_injury, "injury"),

    @JsonProp(name = "depression")
    DEPRESSION(R.string.velmemex_illness_option_depression, "depression");
}
