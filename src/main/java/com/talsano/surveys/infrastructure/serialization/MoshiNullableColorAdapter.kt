/*
 * Moshi adapter mapping hex color strings in JSON to nullable Int colors for @NullableHexColor
 * properties, with JSON null read and written as null.
 */
package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiNullableColorAdapter : JsonAdapter<@JvmSuppressWildcards Int?>() {
    @FromJson
    @NullableHexColor
    override fun fromJson(reader: JsonReader): Int? =
        if (reader.peek() != JsonReader.Token.NULL) {
            // Any failure while reading or parsing the string yields 0 instead of an exception.
            runCatching { Color.parseColor(reader.nextString()) }.getOrDefault(0)
        } else {
            reader.nextNull<Int>()
        }

    @ToJson
    override fun toJson(writer: JsonWriter, @NullableHexColor value: Int?) {
        // Opaque red 0xFFFF0000 is written as "#ffff0000".
        val hexColor = value?.let {
            "#${Integer.toHexString(value)}"
        }
        writer.value(hexColor)
    }
}
