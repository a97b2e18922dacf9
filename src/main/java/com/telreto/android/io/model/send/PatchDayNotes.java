/*
 * Payload setting the free-text notes for one day under the key notes.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayNotes {
	@Json (name = "date") LocalDate date;
	/**
	 * The field is marked CustomSerializeNulls, so clearing the notes with null depends on that
	 * marker, because Moshi leaves out null fields by default.
	 */
	@Json (name = "notes")
	@CustomSerializeNulls
	public String notes;

	public PatchDayNotes ( LocalDate date, String notes ) {
		this.date = date;
		this.notes = notes;
	}
}
