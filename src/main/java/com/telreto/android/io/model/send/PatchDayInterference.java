package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.Interferences;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayInterference {

	@o_2(name = "date") LocalDate date;
	/**
	 * The array is kept by reference, so the caller must not reuse it.
	 */
	@o_2(name = "interferences") public Interferences[] interferences;

	public PatchDayInterference ( LocalDate date, Interferences... interferences ) {
		this.date = date;
		this.interferences = interferences;
	}
}
