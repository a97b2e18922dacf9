/*
 * Defines the vaginal feeling options used with cervical fluid entries. Each carries a label
 * resource and an identifier equal to its Moshi @Json name.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalVaginalFeeling(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "nothing")
    NOTHING(R.string.velmemex_cervical_fluid_vaginal_feeling_option_nothing, "nothing"),

    /**
     * "dry" and "watery" are also CervicalFluid identifiers. Each type decodes them on its own, by
     * its own adapter.
     */
    @JsonProp(name = "dry")
    DRY(R.string.velmemex_cervical_fluid_vaginal_feeling_option_dry, "dry"),

    @JsonProp(name = "wet")
    WET(R.string.velmemex_cervical_fluid_vaginal_feeling_option_wet, "wet"),

    @JsonProp(name = "watery")
    WATERY(R.string.velmemex_cervical_fluid_vaginal_feeling_option_watery, "watery"),

    @JsonProp(name = "slippery")
    SLIPPERY(R.string.velmemex_cervical_fluid_vaginal_feeling_option_slippery, "slippery"),

    @JsonProp(name = "sore")
    SORE(R.string.velmemex_cervical_fluid_vaginal_feeling_option_sore, "sore"),

    @JsonProp(name = "itchy")
    ITCHY(R.string.velmemex_cervical_fluid_vaginal_feeling_option_itchy, "itchy");
}
