/*
 * Payload sending the Illness values selected for one day as an array under the key illness.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Illness;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayIllness {

	@Json(name = "date") LocalDate date;
	@Json(name = "illness") public Illness[] illness;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayIllness ( LocalDate date, Illness... illness ) {
		this.date = date;
		this.illness = illness;
	}
}
