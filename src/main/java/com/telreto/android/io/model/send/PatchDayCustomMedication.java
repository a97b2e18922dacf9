/*
 * Payload sending the free-text medication entries for one day as strings under the key
 * customMedication.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomMedication {

	@Json(name = "date") LocalDate date;
	@Json(name = "customMedication") public String[] customMedication;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomMedication ( LocalDate date, String... customMedications ) {
		this.date = date;
		this.customMedication = customMedications;
	}
}
