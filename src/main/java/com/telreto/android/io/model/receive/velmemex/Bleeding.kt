/*
 * Defines the bleeding levels, each with a label resource, an identifier equal to its Moshi @Json
 * name and an optional thumbnail drawable. The companion sorts the levels into those that change
 * the cycle and those that revert it.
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
enum class Bleeding(@StringRes override val text: Int, override val identifier: String, @DrawableRes val thumbnail: Int = 0) : IndexedLabel, Identifiable {

    @JsonProp(name = "heavy")
    HEAVY(R.string.velmemex_period_option_heavy, "heavy", R.drawable.ic_period_heavy),

    @JsonProp(name = "medium")
    MEDIUM(R.string.velmemex_period_option_medium, "medium", R.drawable.ic_period_medium),

    @JsonProp(name = "light")
    LIGHT(R.string.velmemex_period_option_light, "light", R.drawable.ic_period_light),

    /**
     * SPOTTING and NEWSPOTTING take the default thumbnail of 0, so only the three heavier levels
     * carry a drawable resource.
     */
    @JsonProp(name = "spotting")
    SPOTTING(R.string.velmemex_period_option_spotting, "spotting"),

    @JsonProp(name = "newspotting")
    NEWSPOTTING(R.string.velmemex_period_option_new_spotting, "newspotting");

    companion object {
        /**
         * The two sets share no member. Together they cover every constant plus null, so any
         * level, or no level at all, falls in exactly one of them.
         */
        val WHICH_CHANGES_CYCLE = setOf(
            LIGHT,
            MEDIUM,
            HEAVY
        )

        // null (no bleeding) also counts as reverting the cycle
        val WHICH_REVERTS_CYCLE = setOf(
            null,
            SPOTTING,
            NEWSPOTTING
        )
    }
}
