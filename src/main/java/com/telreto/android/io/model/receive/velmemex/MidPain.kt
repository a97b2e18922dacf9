/*
 * Gives three mid pain answers: a general "yes" and two side-specific values. Moshi decodes each
 * from its JSON name, and each carries a display string resource id and the same identifier.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class MidPain(override val text: Int, override val identifier: String): IndexedLabel, Identifiable {
    @SerializedName(name = "yes") YES(R.string.velmemex_midpain_option_yes, "yes"),
    @SerializedName(name = "left") LEFT(R.string.velmemex_midpain_option_left, "left"),
    @SerializedName(name = "right") RIGHT(R.string.velmemex_midpain_option_right, "right")
}
