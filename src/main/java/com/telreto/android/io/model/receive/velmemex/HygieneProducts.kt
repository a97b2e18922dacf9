/*
 * Defines the hygiene product options. Each pairs a label resource with an identifier that equals
 * its Moshi @Json name.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class HygieneProducts(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "tampon")
    TAMPON(R.string.velmemex_hygiene_product_option_tampon, "tampon"),

    @JsonProp(name = "pad")
    PAD(R.string.velmemex_hygiene_product_option_pad, "pad"),

    @JsonProp(name = "pantyLiner")
    PANTY_LINER(R.string.velmemex_hygiene_product_option_panty_liner, "pantyLiner"),

    @JsonProp(name = "menstruationCup")
    MENSTRUATION_CUP(R.string.velmemex_hygiene_product_option_menstruation_cup, "menstruationCup"),

    @JsonProp(name = "periodUnderwear")
    PERIOD_UNDERWEAR(R.string.velmemex_hygiene_product_option_period_underwear, "periodUnderwear");
}
