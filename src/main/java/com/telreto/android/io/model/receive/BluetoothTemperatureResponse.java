/*
 * Decodes timed temperature readings. The static toBluetoothTemperatureList turns a list of them
 * into BluetoothTemperature values, in the same order, through the private per-item converter.
 */
package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.BluetoothTemperature;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;

@Keep
public class BluetoothTemperatureResponse {
	/**
	 * These initial values hold only when an instance is built through its constructor and the key
	 * is then absent: time takes the clock at that moment, and temperature takes 0.
	 */
	@Json(name = "time")
	public LocalTime time = LocalTime.now();
	@Json(name = "temperature")
	public Double temperature = 0D;

	private BluetoothTemperature toBluetoothTemperature() {
		return new BluetoothTemperature(time, temperature);
	}

	/**
	 * A null input list yields an empty list, never null. A null element inside the list throws a
	 * NullPointerException when its converter is called.
	 */
	public static List<BluetoothTemperature> toBluetoothTemperatureList(List<BluetoothTemperatureResponse> bluetoothTemperatureResponses) {
		List<BluetoothTemperature> bluetoothTemperatures = new ArrayList<>();
		if (bluetoothTemperatureResponses != null) {
			for (BluetoothTemperatureResponse response : bluetoothTemperatureResponses) {
				bluetoothTemperatures.add(response.toBluetoothTemperature());
			}
		}
		return  bluetoothTemperatures;
	}
}
