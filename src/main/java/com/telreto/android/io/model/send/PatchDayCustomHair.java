package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomHair {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "customHair") public String[] customHair;

	/**
	 * Calling with no values yields an empty array rather than null.
	 */
	public PatchDayCustomHair ( LocalDate date, String... customHairs ) {
		this.date = date;
		this.customHair = customHairs;
	}
}
