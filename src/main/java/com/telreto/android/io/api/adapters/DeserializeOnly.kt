/*
 * Moshi JSON qualifier, kept at runtime so adapter lookup can read it by reflection.
 */
package com.telreto.android.io.api.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeserializeOnly
