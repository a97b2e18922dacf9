/*
 * Payload sending the HygieneProducts values for one day as an array under the plural key
 * hygieneProducts.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.HygieneProducts;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayHygieneProduct {

	@Json(name = "date") LocalDate date;
	@Json(name = "hygieneProducts") public HygieneProducts[] hygieneProducts;

	/**
	 * Passing only a date gives an empty array, so the key is still sent, as [].
	 */
	public PatchDayHygieneProduct ( LocalDate date, HygieneProducts... hygieneProducts ) {
		this.date = date;
		this.hygieneProducts = hygieneProducts;
	}
}
