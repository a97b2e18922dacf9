/*
 * Payload that sets the single Bleeding value for one day.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.Bleeding;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayBleeding {

	@Json(name = "date")
	LocalDate date;
	/**
	 * Moshi drops null fields by default, so clearing the value by passing null depends on the
	 * CustomSerializeNulls marker on this field.
	 */
	@CustomSerializeNulls @Json(name = "bleeding") public Bleeding bleeding;

	public PatchDayBleeding(LocalDate date, Bleeding bleeding) {
		this.date = date;
		this.bleeding = bleeding;
	}
}
