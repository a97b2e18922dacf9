/*
 * Payload for one day's temperature reading: the value, its time, its body location and an ignore
 * flag, written by Moshi under matching keys.
 */
package com.telreto.android.io.model.send;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public class PatchDayBasalBodyTemperature {
	/**
	 * The field is package-private, so code in other packages cannot read it, but Moshi's
	 * reflective adapter still writes it under date.
	 */
	@Json(name = "date") LocalDate date;
	@Json(name = "temperature") @CustomSerializeNulls public Double temperature;
	@Json(name = "ignoreTemperature") public Boolean ignoreTemperature;
	@Json(name = "temperatureTime") @CustomSerializeNulls public LocalTime temperatureTime;
	@Json(name = "temperatureLocation") @CustomSerializeNulls public TemperatureLocation temperatureLocation;


	/**
	 * The primitive ignoreTemperature is boxed when it is assigned, so it is never null here;
	 * temperature, temperatureTime and temperatureLocation may be null.
	 */
	public PatchDayBasalBodyTemperature ( LocalDate date, Double temperature, boolean ignoreTemperature, LocalTime temperatureTime, TemperatureLocation temperatureLocation ) {
		this.date = date;
		this.temperature = temperature;
		this.ignoreTemperature = ignoreTemperature;
		this.temperatureTime = temperatureTime;
		this.temperatureLocation = temperatureLocation;
	}
}
