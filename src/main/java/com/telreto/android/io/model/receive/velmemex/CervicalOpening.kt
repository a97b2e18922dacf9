/*
 * Defines the three cervical opening states. Each has a label resource and an identifier equal to
 * its Moshi @Json name, which is the string read from and written to JSON.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

@Keep
enum class CervicalOpening(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "closed")
    CLOSED(R.string.velmemex_cervical_opening_option_closed, "closed"),

    @JsonProp(name = "partial")
    PARTIAL(R.string.velmemex_cervical_opening_option_partial, "partial"),

    @JsonProp(name = "open")
    OPEN(R.string.velmemex_cervical_opening_option_open, "open");
}
