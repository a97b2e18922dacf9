/*
 * A Moshi factory for types qualified with DeserializeOnly. It strips that qualifier, reads
 * through the adapter the type would otherwise get, and writes null instead of the value.
 */
package com.telreto.android.io.api.adapters

import java.lang.reflect.Type

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

object DeserializeOnlyJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // nextAnnotations returns null when DeserializeOnly is absent, and returning null lets
        // Moshi try other factories.
        val nextAnnotations = Types.nextAnnotations(annotations, DeserializeOnly::class.java) ?: return null
        // nextAdapter skips this factory, so the delegate cannot loop back into it.
        val delegate = moshi.nextAdapter<Any>(this, type, nextAnnotations)
        return object : JsonAdapter<Any>() {
            @DeserializeOnly
            @FromJson
            override fun fromJson(reader: JsonReader): Any? {
                return delegate.fromJson(reader)
            }

            // The value itself is never written; null is written in its place.
            @DeserializeOnly
            @ToJson
            override fun toJson(writer: JsonWriter, value: Any?) {
                return delegate.toJson(writer, null)
            }
        }
    }
}
