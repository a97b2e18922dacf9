/*
 * Decodes one image entry from image_content and image_filename, both required non-null strings.
 */
package com.telreto.android.io.model.receive

import com.squareup.moshi.Json as JsonName

class ImageResponse (
    @JsonName(name = "image_content")
    val imageContent: String,
    @JsonName(name = "image_filename")
    val imageFilename: String
)
