/*
 * Holds one decoded page of days together with the nullable next_page_token value. The days list
 * itself is non-null.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

import com.telreto.android.io.model.Day

@Keep
class DownloadDaysResponse (
    @JsonName(name = "next_page_token")
    val nextPageToken: String?,
    @JsonName(name = "days")
    val days: List<Day>
)
