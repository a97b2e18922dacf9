/*
 * Holds the two libido levels, high and low. Each level is decoded from its JSON name and carries
 * a display string resource id and a matching identifier.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class Libido(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    @SerializedName(name = "high") HIGH(R.string.velmemex_libido_option_high,"high"),
    @SerializedName(name = "low") LOW(R.string.velmemex_libido_option_low,"low"),
}
