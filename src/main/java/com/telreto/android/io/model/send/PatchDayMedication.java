package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.Medication;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayMedication {
	@o_2 (name = "date") public LocalDate date;
	@o_2 (name = "medication") public Medication[] medication;

	/**
	 * Here date is public, unlike most of the patch-day classes.
	 */
	public PatchDayMedication ( LocalDate date, Medication... medication ) {
		this.date = date;
		this.medication = medication;
	}
}
