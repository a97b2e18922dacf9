/*
 * Defines the two intercourse options that Moshi reads from JSON. Each option pairs a string
 * resource id, used for display, with an identifier equal to its JSON name.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class Intercourse(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    @SerializedName(name = "protected") PROTECTED(R.string.velmemex_intercourse_option_protected,"protected"),
    @SerializedName(name = "unprotected") UNPROTECTED(R.string.velmemex_intercourse_option_unprotected,"unprotected"),
}
