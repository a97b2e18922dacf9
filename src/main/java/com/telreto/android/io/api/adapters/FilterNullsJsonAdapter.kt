/*
 * A Moshi factory for types qualified with FilterNulls. It wraps the adapter the type would
 * otherwise get and removes null elements both after reading and before writing. The value must be
 * a mutable iterable, because it is cast and edited through its iterator.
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

object FilterNullsJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val nextAnnotations = Types.nextAnnotations(annotations, FilterNulls::class.java) ?: return null
        val delegate: JsonAdapter<Any?> = moshi.nextAdapter(this, type, nextAnnotations)
        return object : JsonAdapter<Any?>() {
            // Removes null elements from the collection in place.
            private fun Any?.removeNulls(): Any? = apply {
                // A null value passes through unchanged.
                if (this == null) return@apply

                // A value that is not MutableIterable makes this cast throw. A list read as [1,
                // null, 2] leaves here as [1, 2].
                val iterator = (this as MutableIterable<*>).iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        iterator.remove()
                    }
                }
            }

            @FromJson
            override fun fromJson(reader: JsonReader): Any? =
                delegate.fromJson(reader).removeNulls()

            @ToJson
            override fun toJson(writer: JsonWriter, value: Any?) =
                delegate.toJson(writer, value.removeNulls())

            // The text is the delegate's description followed by ".filterNulls()".
            override fun toString(): String = "$delegate.filterNulls()"
        }
    }
}
