/*
 * Converts SQLDelight column values to and from JSON text. encode writes the value with the Moshi
 * adapter. decode parses the text back, refuses a null result and rethrows read errors as
 * IllegalStateException.
 */
package app.adapter;

import app.cash.sqldelight.ColumnAdapter;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a structured column value (a map, a list, the account settings) as JSON text through the given Moshi
 * adapter.
 */
public final class ColumnAdapterFactory implements ColumnAdapter<Object, String> {
    public final JsonAdapter<Object> jsonAdapter;

    public ColumnAdapterFactory(JsonAdapter<Object> jsonAdapter) {
        Intrinsics.checkNotNullParameter(jsonAdapter, "jsonAdapter");
        this.jsonAdapter = jsonAdapter;
    }

    @Override
    public Object decode(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        try {
            Object value = jsonAdapter.fromJson(databaseValue);
            // Stored text such as "null" parses to null, and decode turns that into an error
            // instead of returning it.
            if (value == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return value;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String encode(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return jsonAdapter.toJson(value);
    }
}
