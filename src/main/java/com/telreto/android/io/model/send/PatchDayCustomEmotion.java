/*
 * Payload sending the free-text emotion entries for one day as strings under the key
 * customEmotion.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomEmotion {

	@Json(name = "date") LocalDate date;
	@Json(name = "customEmotion") public String[] customEmotion;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayCustomEmotion ( LocalDate date, String... customEmotions ) {
		this.date = date;
		this.customEmotion = customEmotions;
	}
}
