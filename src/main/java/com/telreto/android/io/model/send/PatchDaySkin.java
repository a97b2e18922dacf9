/*
 * Payload sending the Skin values selected for one day as an array under the key skin.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Skin;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDaySkin {

	@Json(name = "date") LocalDate date;
	@Json(name = "skin") public Skin[] skin;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDaySkin ( LocalDate date, Skin... skins ) {
		this.date = date;
		this.skin = skins;
	}
}
