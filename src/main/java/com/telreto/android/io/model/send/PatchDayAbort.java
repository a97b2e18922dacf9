/*
 * Payload pairing a day with a boolean flag, written by Moshi under the keys date and abortion.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayAbort {
	@Json (name = "date") public LocalDate date;
	@Json (name = "abortion") public boolean abortion;

	/**
	 * The parameter abort is stored in abortion, and because the field is a primitive the key is
	 * always written as true or false.
	 */
	public PatchDayAbort ( LocalDate date, boolean abort ) {
		this.date = date;
		this.abortion = abort;
	}
}
