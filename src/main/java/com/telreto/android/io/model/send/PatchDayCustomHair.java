/*
 * Payload sending the free-text hair entries for one day as strings under the key customHair.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomHair {

	@Json(name = "date") LocalDate date;
	@Json(name = "customHair") public String[] customHair;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomHair ( LocalDate date, String... customHairs ) {
		this.date = date;
		this.customHair = customHairs;
	}
}
