/*
 * Enumerates the skin condition options decoded from JSON. Each option pairs a display string
 * resource id with an identifier equal to its JSON name.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class Skin(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    /**
     * NORMAL is declared like the other entries and carries no special default role within this
     * enum.
     */
    @SerializedName(name = "normal") NORMAL(R.string.velmemex_skin_option_normal,"normal"),
    @SerializedName(name = "glow") GLOW(R.string.velmemex_skin_option_glow,"glow"),
    @SerializedName(name = "dry") DRY(R.string.velmemex_skin_option_dry,"dry"),
    @SerializedName(name = "oily") OILY(R.string.velmemex_skin_option_oily,"oily"),
    @SerializedName(name = "spots") SPOTS(R.string.velmemex_skin_option_spots,"spots"),
    @SerializedName(name = "acne") ACNE(R.string.velmemex_skin_option_acne,"acne"),
}
