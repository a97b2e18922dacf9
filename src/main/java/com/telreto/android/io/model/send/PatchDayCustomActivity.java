package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomActivity {
	@o_2(name = "date") LocalDate date;
	/**
	 * Free-text entries; calling with no strings gives an empty array, not null.
	 */
	@o_2(name = "customActivity") public String[] customActivity;

	public PatchDayCustomActivity ( LocalDate date, String... customActivities ) {
		this.date = date;
		this.customActivity = customActivities;
	}
}
