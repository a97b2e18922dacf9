package com.telreto.android.io.api.adapters

import java.lang.reflect.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Writes a null value of a field marked CustomSerializeNulls as an explicit JSON null, even when the
 * writer drops nulls elsewhere, so the server clears that field. Non-null values and reading go
 * through the delegate unchanged.
 */
object CustomSerializeNullsJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val nextAnnotations = Types.nextAnnotations(annotations, CustomSerializeNulls::class.java) ?: return null
        val delegate = moshi.nextAdapter<Any?>(this, type, nextAnnotations)
        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value != null) {
                    delegate.toJson(writer, value)
                    return
                }
                val serializeNulls = writer.serializeNulls
                writer.serializeNulls = true
                try {
                    writer.nullValue()
                } finally {
                    writer.serializeNulls = serializeNulls
                }
            }

            override fun toString(): String = "$delegate.customSerializeNulls()"
        }
    }
}
