package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomPain {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "customPain") public String[] customPain;

	/**
	 * Calling with no values gives an empty array.
	 */
	public PatchDayCustomPain ( LocalDate date, String... customPains ) {
		this.date = date;
		this.customPain = customPains;
	}
}
