/*
 * Holds per-account display and reminder settings that Moshi maps to JSON keys of the same names;
 * every field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
package com.telreto.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

@Keep
data class AccountSettings(
    @Json(name = "darkTheme")
    val darkTheme: Boolean? = null,
    @Json(name = "notificationBreastSelfExam")
    val notificationBreastSelfExam: Boolean? = null,
    @Json(name = "notificationGynNextExamDate")
    val notificationGynNextExamDate: LocalDate? = null,
    @Json(name = "notificationGynPrevExamDate")
    val notificationGynPrevExamDate: LocalDate? = null,
    @Json(name = "warningNoticeBreastExam")
    val warningNoticeBreastExam: Boolean? = null
)
