/*
 * Payload for one day's sleep: the minutes slept and a sleep-disorder flag, and both may be null.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDaySleep {
	@Json(name = "date") LocalDate date;
	/**
	 * Both fields are boxed types marked CustomSerializeNulls, so passing null for either depends
	 * on that marker, because Moshi leaves out null fields by default.
	 */
	@Json (name = "minutesOfSleep") @CustomSerializeNulls public Integer minutesOfSleep;
	@Json (name = "sleepDisorder") @CustomSerializeNulls public Boolean sleepDisorder;

	public PatchDaySleep (LocalDate date, Integer minutesOfSleep, Boolean sleepDisorder) {
		this.date = date;
		this.minutesOfSleep = minutesOfSleep;
		this.sleepDisorder = sleepDisorder;
	}
}
