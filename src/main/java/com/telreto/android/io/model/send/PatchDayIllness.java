package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.Illness;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayIllness {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "illness") public Illness[] illness;

	/**
	 * An empty call yields an empty array; a null array argument leaves the field null.
	 */
	public PatchDayIllness ( LocalDate date, Illness... illness ) {
		this.date = date;
		this.illness = illness;
	}
}
