/*
 * Payload sending the free-text hygiene product entries for one day as strings under the key
 * customHygieneProducts.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomHygieneProducts {
	@Json(name = "date") LocalDate date;
	@Json(name = "customHygieneProducts") public String[] customHygieneProducts;

	/**
	 * Passing only a date gives an empty array, so the key is still written, as [].
	 */
	public PatchDayCustomHygieneProducts ( LocalDate date, String... customHygieneProducts ) {
		this.date = date;
		this.customHygieneProducts = customHygieneProducts;
	}
}
