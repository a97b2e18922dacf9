package com.telreto.android.io.api.adapters

import com.squareup.moshi.JsonDataException
import java.lang.reflect.Type
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Something that acts as a valid fallback in case
 * the input does not match the expected, available fields.
 */
class DefaultOnDataMismatchAdapter<T : Any>(
    private val delegate: JsonAdapter<T>,
    private val fallbackValue: T
) : JsonAdapter<T>() {


    /**
     * Falls back instead of failing the whole document when one value does not fit the delegate.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): T? {
        // The whole value is read before decoding, so the reader moves past it even when the
        // delegate rejects it.
        val jsonValue: Any? = reader.readJsonValue()
        return try {
            delegate.fromJsonValue(jsonValue)
        } catch (e: JsonDataException) {
            // Only data mismatches fall back; malformed JSON still throws from readJsonValue.
            fallbackValue
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: T?) {
        delegate.toJson(writer, value)
    }

    override fun toString(): String = "$delegate.defaultOnDatMisMatch($fallbackValue)"

    companion object {
        /**
         * Register this factory with Moshi so that unknown enum strings decode to the fallback
         * constant.
         */
        fun <T : Enum<T>> ofEnum(fallback: T, tClass: Class<T>): JsonAdapter.Factory {
            return object : JsonAdapter.Factory {
                override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                    // Only handles the given enum class, everything else is left to other factories
                    if (type != tClass) return null
                    // nextAdapter skips this factory, so asking for the delegate does not recurse
                    // back into it.
                    val delegate: JsonAdapter<T> = moshi.nextAdapter(this, type, annotations)
                    return DefaultOnDataMismatchAdapter(delegate, fallback)
                }
            }
        }
    }
}
