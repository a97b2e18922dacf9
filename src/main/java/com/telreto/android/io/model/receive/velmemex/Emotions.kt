package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep
import androidx.annotation.StringRes
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

/**
 * The constants run roughly from positive to negative moods. Reordering them changes the list
 * order wherever entries are shown by declaration order.
 */
@Keep
enum class Emotions(@StringRes override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {

    @JsonProp(name = "euphoric")
    EUPHORIC(R.string.velmemex_emotions_option_euphoric, "euphoric"),

    @JsonProp(name = "funny")
    FUNNY(R.string.velmemex_emotions_option_funny, "funny"),

    @JsonProp(name = "satisfied")
    SATISFIED(R.string.velmemex_emotions_option_satisfied, "satisfied"),

    @JsonProp(name = "balanced")
    BALANCED(R.string.velmemex_emotions_option_balanced, "balanced"),

    @JsonProp(name = "dissatisfied")
    DISSATISFIED(R.string.velmemex_emotions_option_dissatisfied, "dissatisfied"),

    @JsonProp(name = "sad")
    SAD(R.string.velmemex_emotions_option_sad, "sad"),

    @JsonProp(name = "sensitive")
    SENSITIVE(R.string.velmemex_emotions_option_sensitive, "sensitive"),

    @JsonProp(name = "irritable")
    IRRITABLE(R.string.velmemex_emotions_option_irritable, "irritable"),

    @JsonProp(name = "stressed")
    STRESSED(R.string.velmemex_emotions_option_stressed, "stressed"),

    @JsonProp(name = "anxious")
    ANXIOUS(R.string.velmemex_emotions_option_anxious, "anxious"),

    @JsonProp(name = "panic")
    PANIC(R.string.velmemex_emotions_option_panic, "panic");
}
