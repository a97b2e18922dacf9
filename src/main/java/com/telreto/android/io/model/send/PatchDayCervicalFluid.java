/*
 * Payload for one day's cervical fluid: a single mucus value plus arrays of appearance and feeling
 * values. The JSON keys vaginalAppearance and vaginalFeeling differ from the Java field names, so
 * the @Json names are the ones the server sees.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCervicalFluid {
	@Json (name = "date") LocalDate date;
	/**
	 * Only this field carries CustomSerializeNulls; the two array fields do not, so under Moshi's
	 * default they are left out when null.
	 */
	@CustomSerializeNulls
	@Json (name = "cervicalMucus")
	public CervicalMucus cervicalMucus;
	@Json (name = "vaginalAppearance") public CervicalVaginalAppearance[] cervicalVaginalAppearance;
	@Json (name = "vaginalFeeling") public CervicalVaginalFeeling[] cervicalVaginalFeeling;

	/**
	 * This date-only form delegates with the mucus value and both arrays set to null.
	 */
	public PatchDayCervicalFluid ( LocalDate date ) {
		this(date, null, null, null);
	}

	public PatchDayCervicalFluid ( LocalDate date, CervicalMucus cervicalMucus, CervicalVaginalAppearance[] cervicalVaginalAppearance, CervicalVaginalFeeling[] cervicalVaginalFeeling ) {
		this.date = date;
		this.cervicalMucus = cervicalMucus;
		this.cervicalVaginalAppearance = cervicalVaginalAppearance;
		this.cervicalVaginalFeeling = cervicalVaginalFeeling;
	}
}
