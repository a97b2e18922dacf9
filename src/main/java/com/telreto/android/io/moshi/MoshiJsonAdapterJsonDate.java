/*
 * Moshi adapter that converts yyyy-MM-dd strings to ThreeTen LocalDate and back through one shared
 * formatter.
 */
package com.telreto.android.io.moshi;

import androidx.annotation.Keep;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Adaptative to serialize dates in JSON <-> Object
 */
@Keep
public class MoshiJsonAdapterJsonDate {

    /**
     * Locale.ROOT keeps parsing and output independent of the device locale, and because the
     * formatter is immutable, one static instance serves every call.
     */
    static final DateTimeFormatter FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT);

    @FromJson
    public LocalDate fromJson(String dateStr) {
        // Null, empty or all-whitespace input becomes null instead of a parse error; any other
        // text is parsed untrimmed, and a mismatch throws DateTimeParseException.
        return (dateStr == null || dateStr.trim().length() == 0) ?
                null : LocalDate.parse(dateStr, FORMATTER);
    }

    @ToJson
    public String toJson(LocalDate value) {
        return FORMATTER.format(value);
    }

}
