/*
 * Defines the cervical fluid options, each pairing a label resource with an identifier equal to
 * its Moshi @Json name. Moshi matches JSON strings to constants by that name, so editing a name
 * changes which stored values can be read back.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalFluid(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "dry")
    DRY(R.string.velmemex_cervical_fluid_option_dry, "dry"),

    @JsonProp(name = "creamy")
    CREAMY(R.string.velmemex_cervical_fluid_option_creamy, "creamy"),

    @JsonProp(name = "watery")
    WATERY(R.string.velmemex_cervical_fluid_option_watery, "watery"),

    @JsonProp(name = "eggWhite")
    EGG_WHITE(R.string.velmemex_cervical_fluid_option_egg_white, "eggWhite"),

    @JsonProp(name = "spinnable")
    SPINNABLE(R.string.velmemex_cervical_fluid_option_spinnable, "spinnable");
}
