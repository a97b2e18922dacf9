package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayNotes {
	@o_2 (name = "date") LocalDate date;
	/**
	 * Null clears the notes, because it goes out as an explicit null; an empty string is sent as
	 * is.
	 */
	@o_2 (name = "notes")
	@CustomSerializeNulls
	public String notes;

	public PatchDayNotes ( LocalDate date, String notes ) {
		this.date = date;
		this.notes = notes;
	}
}
