package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomMedication {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "customMedication") public String[] customMedication;

	/**
	 * The caller's array is stored without copying.
	 */
	public PatchDayCustomMedication ( LocalDate date, String... customMedications ) {
		this.date = date;
		this.customMedication = customMedications;
	}
}
