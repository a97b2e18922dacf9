package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.Hair;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayHair {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "hair") public Hair[] hair;

	/**
	 * Calling with no values gives an empty array.
	 */
	public PatchDayHair ( LocalDate date, Hair... hairs ) {
		this.date = date;
		this.hair = hairs;
	}
}
