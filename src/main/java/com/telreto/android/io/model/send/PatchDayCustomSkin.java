/*
 * Payload sending the free-text skin entries for one day as strings under the key customSkin.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomSkin {

	@Json(name = "date") LocalDate date;
	@Json(name = "customSkin") public String[] customSkin;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomSkin ( LocalDate date, String... customSkins ) {
		this.date = date;
		this.customSkin = customSkins;
	}
}
