/*
 * Payload for one day's pain: an array of Pain values, a single MidPain value and a breast-symptom
 * flag.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.Pain;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayPain {
	@Json (name = "date") LocalDate date;
	@Json (name = "pain") public Pain[] pain;
	/**
	 * Only midPain carries CustomSerializeNulls, so under Moshi's default a null pain array would
	 * be left out.
	 */
	@CustomSerializeNulls @Json (name = "midpain") public MidPain midPain;
	@Json (name = "breastSymptom") public Boolean breastSymptom;

	/**
	 * The pain varargs come last, so a call with none gives an empty array, and the primitive
	 * breastSymptom is boxed, so it is never null here.
	 */
	public PatchDayPain ( LocalDate date, MidPain midPain, boolean breastSymptom, Pain... pain ) {
		this.date = date;
		this.pain = pain;
		this.midPain = midPain;
		this.breastSymptom = breastSymptom;
	}
}
