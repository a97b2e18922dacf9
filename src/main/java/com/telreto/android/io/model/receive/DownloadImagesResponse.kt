/*
 * Decodes a page of images along with its count and page index. All three fields are non-null and
 * read from snake_case JSON names.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
class DownloadImagesResponse (
    @JsonName(name = "count")
    val count: Int,
    @JsonName(name = "page_index")
    val pageIndex: Int,
    @JsonName(name = "images")
    val images: List<ImageResponse>
)
