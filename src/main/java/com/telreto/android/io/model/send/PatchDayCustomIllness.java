/*
 * Payload sending the free-text illness entries for one day as strings under the key
 * customIllness.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomIllness {

	@Json(name = "date") LocalDate date;
	@Json(name = "customIllness") public String[] customIllness;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomIllness ( LocalDate date, String... customIllnesses ) {
		this.date = date;
		this.customIllness = customIllnesses;
	}
}
