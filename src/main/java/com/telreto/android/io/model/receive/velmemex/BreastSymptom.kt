/*
 * Defines the breast symptom options as checkable list items, each with a label resource and an
 * identifier equal to its Moshi @Json name. Two flags, expander and canExpand, both default to
 * false, and the checkbox drawable is derived from canExpand.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.StringRes
import velmemex.ExpandableCheckableItem
import velmemex.Identifiable
import velmemex.IndexedLabel
import com.telreto.android.R
import com.squareup.moshi.Json as JsonProp

enum class BreastSymptom(@StringRes override val text: Int, override val identifier: String, override val expander: Boolean = false, override val canExpand: Boolean = false) : IndexedLabel, Identifiable, ExpandableCheckableItem {

    @JsonProp(name = "normal")
    NORMAL(R.string.velmemex_breast_option_normal, "normal"),

    /**
     * The third positional argument sets expander, so ABNORMAL is the only constant with expander
     * true, while its canExpand stays false.
     */
    @JsonProp(name = "abnormal")
    ABNORMAL(R.string.velmemex_breast_option_abnormal, "abnormal", true),

    @JsonProp(name = "lump")
    LUMPS(R.string.velmemex_breast_option_lump, "lump", canExpand = true),

    @JsonProp(name = "nipple")
    NIPPLE(R.string.velmemex_breast_option_nipple, "nipple", canExpand = true),

    @JsonProp(name = "size")
    SIZE(R.string.velmemex_breast_option_size, "size", canExpand = true),

    @JsonProp(name = "skin")
    SKIN(R.string.velmemex_breast_option_skin, "skin", canExpand = true),

    @JsonProp(name = "armpit")
    ARMPIT(R.string.velmemex_breast_option_armpit, "armpit", canExpand = true);

    /**
     * This is computed on each read. The five constants with canExpand true, LUMPS through ARMPIT,
     * get the checkmark drawable, while NORMAL and ABNORMAL get the single-select checkbox.
     */
    override val checkboxDrawable: Int get() = if (canExpand) R.drawable.radio_button_checkmark else R.drawable.ic_checkbox_single_select

}
