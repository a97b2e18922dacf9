/*
 * Payload for one day's cervix observations: opening, tightness and position, each a single value
 * that may be null.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCervix {

	/**
	 * The field is package-private, but Moshi's reflective adapter writes it regardless of
	 * visibility.
	 */
	@Json (name = "date") LocalDate date;
	@CustomSerializeNulls
	@Json (name = "cervixOpening")
	public CervicalOpening cervixOpening;
	@CustomSerializeNulls
	@Json (name = "cervixTightness")
	public CervicalTightness cervixTightness;
	@CustomSerializeNulls
	@Json (name = "cervixPosition")
	public CervicalPosition cervixPosition;

	/**
	 * This delegates with opening, tightness and position all null; each of them is marked
	 * CustomSerializeNulls, so sending an all-null day depends on that marker, because Moshi
	 * leaves out null fields by default.
	 */
	public PatchDayCervix ( LocalDate date ) {
		this(date, null, null, null);
	}

	public PatchDayCervix ( LocalDate date, CervicalOpening cervixOpening, CervicalTightness cervixTightness, CervicalPosition cervixPosition ) {
		this.date = date;
		this.cervixOpening = cervixOpening;
		this.cervixTightness = cervixTightness;
		this.cervixPosition = cervixPosition;
	}
}
