/*
 * Payload sending one day together with a list of untyped maps that hold device temperature
 * readings.
 */
package com.telreto.android.io.model.send;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.moshi.JsonBluetoothTemperature;

import java.util.ArrayList;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class PatchDayBasalBodyTemperatureBluetooth {
	@Json (name = "date") public LocalDate date;
	/**
	 * The list carries both CustomSerializeNulls and JsonBluetoothTemperature, so how the raw Map
	 * entries and a null list are written depends on the adapters tied to those annotations.
	 */
	@Json (name = "bluetoothTemperatures")
	@CustomSerializeNulls
	@JsonBluetoothTemperature
	public ArrayList<Map> bluetoothTemperatures;


	public PatchDayBasalBodyTemperatureBluetooth ( LocalDate date, ArrayList<Map> bluetoothTemperatures ) {
		this.date = date;
		this.bluetoothTemperatures = bluetoothTemperatures;
	}
}
