/*
 * Pairs a cycle's start and end dates, parcelable for Android and named "start" and "end" for
 * Moshi JSON.
 */
package com.telreto.android.io.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
data class CycleRange(
        @Json(name = "start") val start: LocalDate,
        @Json(name = "end") val end: LocalDate
) : Parcelable
