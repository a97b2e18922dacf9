/*
 * Defines the hair condition options. Each pairs a label resource with an identifier that equals
 * its Moshi @Json name, the string used in JSON.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class Hair(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "normal")
    NORMAL(R.string.velmemex_hair_option_normal, "normal"),

    @JsonProp(name = "dry")
    DRY(R.string.velmemex_hair_option_dry, "dry"),

    @JsonProp(name = "oily")
    OILY(R.string.velmemex_skin_option_oily, "oily"),

    @JsonProp(name = "frizzy")
    FRIZZY(R.string.velmemex_hair_option_frizzy, "frizzy"),

    /**
     * The constant is named SPLITENDS, but its identifier and JSON name keep the camel-case form
     * "splitEnds".
     */
    @JsonProp(name = "splitEnds")
    SPLITENDS(R.string.velmemex_hair_option_split_ends, "splitEnds"),

    @JsonProp(name = "loss")
    LOSS(R.string.velmemex_hair_option_hair_loss, "loss");
}
