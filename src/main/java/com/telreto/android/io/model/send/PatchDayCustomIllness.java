package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomIllness {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "customIllness") public String[] customIllness;

	/**
	 * An explicit null argument leaves the field null instead of holding an empty array.
	 */
	public PatchDayCustomIllness ( LocalDate date, String... customIllnesses ) {
		this.date = date;
		this.customIllness = customIllnesses;
	}
}
