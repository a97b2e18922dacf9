package com.telreto.android.io.api.adapters

import com.squareup.moshi.JsonQualifier

/**
 * An annotation used to mark Moshi JSON adapters as always having nulls written to JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class SerializeNulls
