/*
 * Payload sending the free-text pain entries for one day as strings under the key customPain.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomPain {

	@Json(name = "date") LocalDate date;
	@Json(name = "customPain") public String[] customPain;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomPain ( LocalDate date, String... customPains ) {
		this.date = date;
		this.customPain = customPains;
	}
}
