/*
 * Payload sending the Hair values selected for one day as an array under the key hair.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Hair;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayHair {

	@Json(name = "date") LocalDate date;
	@Json(name = "hair") public Hair[] hair;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayHair ( LocalDate date, Hair... hairs ) {
		this.date = date;
		this.hair = hairs;
	}
}
