/*
 * Payload that sets one day's TaltaDor value under the key taltaDor.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayTaltaDor {

	@Json (name = "date") LocalDate date;
	/**
	 * The field is marked CustomSerializeNulls, so clearing the value with null depends on that
	 * marker, because Moshi leaves out null fields by default.
	 */
	@CustomSerializeNulls @Json (name = "taltaDor") public TaltaDor taltaDor;

	public PatchDayTaltaDor ( LocalDate date, TaltaDor taltaDor ) {
		this.date = date;
		this.taltaDor = taltaDor;
	}
}
