/*
 * Lists the pain and body symptom options in received JSON. Each entry carries the Moshi JSON
 * name, a string resource id for its label, and an identifier equal to that name. Entry order
 * follows declaration, so anything that lists the options from values() shows them in this order,
 * starting with ABDOMINAL_PAIN.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class Pain(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    @SerializedName(name = "abdominalPain") ABDOMINAL_PAIN(R.string.velmemex_pain_option_abdominal_pain,"abdominalPain"),
    @SerializedName(name = "nausea") NAUSEA(R.string.velmemex_pain_option_nausea,"nausea"),
    @SerializedName(name = "tenderBreasts") TENDER_BREASTS(R.string.velmemex_pain_option_tender_breasts,"tenderBreasts"),
    @SerializedName(name = "headache") HEADACHE(R.string.velmemex_pain_option_headache,"headache"),
    @SerializedName(name = "dizziness") DIZZINESS(R.string.velmemex_pain_option_dizziness,"dizziness"),
    @SerializedName(name = "bloating") BLOATING(R.string.velmemex_pain_option_bloating,"bloating"),
    @SerializedName(name = "constipation") CONSTIPATION(R.string.velmemex_pain_option_constipation,"constipation"),
    @SerializedName(name = "diarrhoea") DIARRHOEA(R.string.velmemex_pain_option_diarrhoea,"diarrhoea"),
    /**
     * The trailing comma after the last entry is allowed in Kotlin. Because no members follow, no
     * semicolon is needed.
     */
    @SerializedName(name = "cramps") CRAMPS(R.string.velmemex_pain_option_cramps,"cramps"),
}
