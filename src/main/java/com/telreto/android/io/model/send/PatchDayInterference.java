/*
 * Payload sending the Interferences values selected for one day as an array under the key
 * interferences.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Interferences;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayInterference {

	@Json(name = "date") LocalDate date;
	@Json(name = "interferences") public Interferences[] interferences;

	/**
	 * Passing only a date gives an empty array, so the key is still written, as [].
	 */
	public PatchDayInterference ( LocalDate date, Interferences... interferences ) {
		this.date = date;
		this.interferences = interferences;
	}
}
