package com.telreto.android.io.model.send;

import bh.o_2;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.moshi.JsonBluetoothTemperature;

import java.util.ArrayList;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class PatchDayBasalBodyTemperatureBluetooth {
	@o_2 (name = "date") public LocalDate date;
	/**
	 * Each map is one raw reading passed on as is; JsonBluetoothTemperature selects the adapter
	 * that writes the list.
	 */
	@o_2 (name = "bluetoothTemperatures")
	@CustomSerializeNulls
	@JsonBluetoothTemperature
	public ArrayList<Map> bluetoothTemperatures;


	/**
	 * The list is kept by reference, so adding to it after construction changes what is sent.
	 */
	public PatchDayBasalBodyTemperatureBluetooth ( LocalDate date, ArrayList<Map> bluetoothTemperatures ) {
		this.date = date;
		this.bluetoothTemperatures = bluetoothTemperatures;
	}
}
