/*
 * Runtime Moshi qualifier routing nullable Int properties to the hex color adapter.
 */
package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableHexColor
