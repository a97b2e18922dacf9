/*
 * Payload sending the Emotions values selected for one day as an array under the key emotions.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Emotions;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayEmotion {

	@Json(name = "date") LocalDate date;
	@Json(name = "emotions") public Emotions[] emotions;

	/**
	 * Passing only a date gives an empty array, which is written as [] and is not left out.
	 */
	public PatchDayEmotion ( LocalDate date, Emotions... emotions ) {
		this.date = date;
		this.emotions = emotions;
	}
}
