/*
 * Defines the activity options. Each constant pairs a string resource for its label with an
 * identifier string, and in every constant that identifier equals the name Moshi uses for it in
 * JSON.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class Activities(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "enduranceSports")
    ENDURANCE_SPORTS(R.string.velmemex_activity_option_endurance_sports, "enduranceSports"),

    @JsonProp(name = "athleticSports")
    ATHLETIC_SPORTS(R.string.velmemex_activity_option_athletic_sports, "athleticSports"),

    @JsonProp(name = "meditation")
    MEDITATION(R.string.velmemex_activity_option_meditation, "meditation"),

    @JsonProp(name = "yoga")
    YOGA(R.string.velmemex_activity_option_yoga, "yoga");
}
