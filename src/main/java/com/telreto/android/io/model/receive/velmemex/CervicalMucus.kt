/*
 * Defines the cervical mucus codes, each with a label resource, an identifier equal to its Moshi
 * @Json name and a thumbnail drawable. shortIdentifier gives the compact text form, which differs
 * from the identifier only for ZERO.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalMucus(@StringRes override val text: Int, override val identifier: String, @DrawableRes val thumbnail: Int = 0) : IndexedLabel, Identifiable {

    /**
     * T and ZERO share one thumbnail, so the picture alone does not tell them apart.
     */
    @JsonProp(name = "t")
    T(R.string.velmemex_cervical_fluid_mucus_option_t, "t", R.drawable.ic_mucus_none),

    @JsonProp(name = "0")
    ZERO(R.string.velmemex_cervical_fluid_mucus_option_0, "0", R.drawable.ic_mucus_none),

    @JsonProp(name = "f")
    F(R.string.velmemex_cervical_fluid_mucus_option_f, "f", R.drawable.ic_mucus_t),

    @JsonProp(name = "S")
    S(R.string.velmemex_cervical_fluid_mucus_option_s, "S", R.drawable.ic_mucus_s),

    /**
     * S_PLUS, S_PARENTHESES and S_PLUS_PARENTHESES all reuse the same thumbnail.
     */
    @JsonProp(name = "S+")
    S_PLUS(R.string.velmemex_cervical_fluid_mucus_option_s_plus, "S+", R.drawable.ic_mucus_s_plus),

    @JsonProp(name = "(S)")
    S_PARENTHESES(R.string.velmemex_cervical_fluid_mucus_option_s_parentheses, "(S)", R.drawable.ic_mucus_s_plus),

    @JsonProp(name = "(S+)")
    S_PLUS_PARENTHESES(R.string.velmemex_cervical_fluid_mucus_option_s_plus_parentheses, "(S+)", R.drawable.ic_mucus_s_plus);

    /**
     * Returns a single escaped symbol for ZERO and the plain identifier for every other constant,
     * so S_PLUS gives "S+" and T gives "t".
     */
    fun shortIdentifier() = when (this) {
        ZERO -> "\u00d8"
        else -> identifier
    }

}
