/*
 * Payload sending the Activities values recorded for one day, as an array under the key
 * activities.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Activities;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayActivity {

	@Json (name = "date") LocalDate date;
	@Json (name = "activities") public Activities[] activities;

	/**
	 * This is a varargs constructor, so calling it with only a date gives an empty array, which is
	 * written as [] instead of being left out.
	 */
	public PatchDayActivity ( LocalDate date, Activities... activities ) {
		this.date = date;
		this.activities = activities;
	}
}
