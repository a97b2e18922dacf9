/*
 * Payload sending the Medication values for one day as an array; here date is public, so other
 * packages can read it.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.receive.velmemex.Medication;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayMedication {
	@Json (name = "date") public LocalDate date;
	@Json (name = "medication") public Medication[] medication;

	/**
	 * Passing only a date gives an empty array, which is written as [].
	 */
	public PatchDayMedication ( LocalDate date, Medication... medication ) {
		this.date = date;
		this.medication = medication;
	}
}
