package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomSkin {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "customSkin") public String[] customSkin;

	/**
	 * Calling with no values gives an empty array.
	 */
	public PatchDayCustomSkin ( LocalDate date, String... customSkins ) {
		this.date = date;
		this.customSkin = customSkins;
	}
}
