package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

/**
 * Marks Int color fields that Moshi reads from and writes to hex strings.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor
