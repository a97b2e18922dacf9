package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDaySleep {
	@o_2(name = "date") LocalDate date;
	@o_2 (name = "minutesOfSleep") @CustomSerializeNulls public Integer minutesOfSleep;
	@o_2 (name = "sleepDisorder") @CustomSerializeNulls public Boolean sleepDisorder;

	/**
	 * Both values are boxed; a null is sent as an explicit null, which clears that field.
	 */
	public PatchDaySleep (LocalDate date, Integer minutesOfSleep, Boolean sleepDisorder) {
		this.date = date;
		this.minutesOfSleep = minutesOfSleep;
		this.sleepDisorder = sleepDisorder;
	}
}
