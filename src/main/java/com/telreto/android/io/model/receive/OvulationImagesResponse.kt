/*
 * Decodes an upload result: nextPageToken holds the uploaded_count number, and days holds the
 * uploaded_images strings.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
class OvulationImagesResponse (
    @JsonName(name = "uploaded_count")
    val nextPageToken: Int,
    @JsonName(name = "uploaded_images")
    val days: List<String>
)
