/*
 * Holds the positive and negative results, with labels taken from the pregnancy test strings.
 * OvulationTest uses the same JSON names, so the type of the target field decides which enum a
 * JSON value becomes.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class TaltaDor(override val text: Int, override val identifier: String): IndexedLabel, Identifiable {
    @SerializedName(name = "positive") POSITIVE(R.string.velmemex_pregnancy_test_option_positive, "positive"),
    @SerializedName(name = "negative") NEGATIVE(R.string.velmemex_pregnancy_test_option_negative, "negative"),
}
