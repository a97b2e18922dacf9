/*
 * Defines the vaginal appearance options used with cervical fluid entries. Each has a label
 * resource and an identifier equal to its Moshi @Json name, which is the exact string read from
 * and written to JSON.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalVaginalAppearance(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "nothing")
    NOTHING(R.string.velmemex_cervical_fluid_vaginal_appearance_option_nothing, "nothing"),

    /**
     * "creamy" and "spinnable" also appear in CervicalFluid. Moshi builds a separate adapter per
     * enum type, so the same JSON string decodes to whichever type the field declares.
     */
    @JsonProp(name = "creamy")
    CREAMY(R.string.velmemex_cervical_fluid_vaginal_appearance_option_creamy, "creamy"),

    @JsonProp(name = "white")
    WHITE(R.string.velmemex_cervical_fluid_vaginal_appearance_option_white, "white"),

    @JsonProp(name = "notSpinnable")
    NOT_SPINNABLE(R.string.velmemex_cervical_fluid_vaginal_appearance_option_notspinnable, "notSpinnable"),

    @JsonProp(name = "clumpy")
    CLUMPY(R.string.velmemex_cervical_fluid_vaginal_appearance_option_clumpy, "clumpy"),

    @JsonProp(name = "clear")
    CLEAR(R.string.velmemex_cervical_fluid_vaginal_appearance_option_clear, "clear"),

    @JsonProp(name = "glassy")
    GLASSY(R.string.velmemex_cervical_fluid_vaginal_appearance_option_glassy, "glassy"),

    @JsonProp(name = "spinnable")
    SPINNABLE(R.string.velmemex_cervical_fluid_vaginal_appearance_option_spinnable, "spinnable");
}
