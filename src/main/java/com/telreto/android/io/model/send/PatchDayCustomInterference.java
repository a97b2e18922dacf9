/*
 * Payload sending the free-text interference entries for one day as strings.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomInterference {

	@Json(name = "date") LocalDate date;
	/**
	 * The JSON key is the plural customInterferences, while the field name is singular.
	 */
	@Json(name = "customInterferences") public String[] customInterference;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomInterference ( LocalDate date, String... customInterferences ) {
		this.date = date;
		this.customInterference = customInterferences;
	}
}
