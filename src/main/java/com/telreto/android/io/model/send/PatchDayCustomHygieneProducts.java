package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomHygieneProducts {
	@o_2(name = "date") LocalDate date;
	@o_2(name = "customHygieneProducts") public String[] customHygieneProducts;

	/**
	 * Entries are stored in the order given, and duplicates are kept.
	 */
	public PatchDayCustomHygieneProducts ( LocalDate date, String... customHygieneProducts ) {
		this.date = date;
		this.customHygieneProducts = customHygieneProducts;
	}
}
