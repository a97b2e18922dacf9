/*
 * Moshi adapter pair for the @JsonBluetoothTemperature qualifier: reading yields a new empty list
 * whatever the JSON holds, and writing hands the list to Moshi as is to serialize.
 */
package com.telreto.android.io.moshi;

import androidx.annotation.Keep;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class MoshiJsonAdapterJsonBluetoothTemperature {

    @JsonBluetoothTemperature
    @FromJson
    public final ArrayList<Map> fromJson(Object json) {
        return new ArrayList<>(0);
    }

    @ToJson
    public List<Map> toJson(@JsonBluetoothTemperature ArrayList<Map> value) {
        return value;
    }

}
