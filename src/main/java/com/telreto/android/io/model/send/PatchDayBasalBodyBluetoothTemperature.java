/*
 * Payload for one day's basal temperature reading: the value, the time of day, the body location
 * and an ignore flag, each written by Moshi under a key that matches the field name.
 */
package com.telreto.android.io.model.send;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public class PatchDayBasalBodyBluetoothTemperature {

	@Json(name = "date") public LocalDate date;
	/**
	 * Moshi leaves out null fields by default, so a null temperature, temperatureTime or
	 * temperatureLocation is written only if the adapter behind the CustomSerializeNulls marker on
	 * these three fields writes it; ignoreTemperature has no such marker.
	 */
	@Json(name = "temperature") @CustomSerializeNulls public Double temperature;
	@Json(name = "ignoreTemperature") public Boolean ignoreTemperature;
	@Json(name = "temperatureTime") @CustomSerializeNulls public LocalTime temperatureTime;
	@Json(name = "temperatureLocation") @CustomSerializeNulls public TemperatureLocation temperatureLocation;


	/**
	 * ignoreTemperature arrives as a primitive and is boxed, so through this constructor it is
	 * never null, while the other three readings may be.
	 */
	public PatchDayBasalBodyBluetoothTemperature ( LocalDate date, Double temperature, boolean ignoreTemperature, LocalTime temperatureTime, TemperatureLocation temperatureLocation ) {
		this.date = date;
		this.temperature = temperature;
		this.ignoreTemperature = ignoreTemperature;
		this.temperatureTime = temperatureTime;
		this.temperatureLocation = temperatureLocation;
	}
}
