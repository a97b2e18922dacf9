package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomInterference {

	@o_2(name = "date") LocalDate date;
	/**
	 * The key is plural, "customInterferences", while the field name is singular.
	 */
	@o_2(name = "customInterferences") public String[] customInterference;

	public PatchDayCustomInterference ( LocalDate date, String... customInterferences ) {
		this.date = date;
		this.customInterference = customInterferences;
	}
}
