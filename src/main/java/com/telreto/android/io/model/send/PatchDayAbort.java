package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayAbort {
	/**
	 * The key is "abortion" while the constructor parameter is named abort, so callers pass the
	 * flag positionally.
	 */
	@o_2 (name = "date") public LocalDate date;
	@o_2 (name = "abortion") public boolean abortion;

	public PatchDayAbort ( LocalDate date, boolean abort ) {
		this.date = date;
		this.abortion = abort;
	}
}
