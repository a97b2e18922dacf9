package com.telreto.android.io.moshi;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * General annotation to mark target as a JSON serialized.
 */
@Keep
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonOvulationTest {
}
