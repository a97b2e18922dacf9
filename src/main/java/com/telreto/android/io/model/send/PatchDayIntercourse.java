/*
 * Payload for one day that holds a single Intercourse value and a single Libido value, and either
 * of them may be null.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Libido;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayIntercourse {
	@Json(name = "date") LocalDate date;
	/**
	 * Both fields are marked CustomSerializeNulls, so sending null for one of them depends on that
	 * marker, because Moshi leaves out null fields by default.
	 */
	@Json (name = "intercourse")
	@CustomSerializeNulls
	public Intercourse intercourse;
	@Json (name = "libido")
	@CustomSerializeNulls
	public Libido libido;

	public PatchDayIntercourse (LocalDate date, Intercourse intercourse, Libido libido) {
		this.date = date;
		this.intercourse = intercourse;
		this.libido = libido;
	}
}
