/*
 * Payload sending the free-text activity entries for one day as a string array under the key
 * customActivity.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomActivity {
	@Json(name = "date") LocalDate date;
	@Json(name = "customActivity") public String[] customActivity;

	/**
	 * Passing no strings after the date gives an empty array, which is written as [] and is not
	 * left out.
	 */
	public PatchDayCustomActivity ( LocalDate date, String... customActivities ) {
		this.date = date;
		this.customActivity = customActivities;
	}
}
