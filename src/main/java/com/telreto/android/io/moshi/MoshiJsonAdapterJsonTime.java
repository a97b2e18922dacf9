/*
 * Moshi adapter that maps time strings to ThreeTen LocalTime and back, handing parsing and
 * formatting to DateFormatUtils.
 */
package com.telreto.android.io.moshi;

import androidx.annotation.Keep;

import app.dates.DateFormatUtils;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.threeten.bp.LocalTime;

@Keep
public class MoshiJsonAdapterJsonTime {

    @FromJson
    public LocalTime fromJson(String timeStr) {
        // Blank or null input short-circuits to null before DateFormatUtils sees it.
        return (timeStr == null || timeStr.trim().length() == 0) ?
                null : DateFormatUtils.parseTime(timeStr);
    }

    @ToJson
    public String toJson(LocalTime value) {
        return DateFormatUtils.formatTime(value);
    }

}
