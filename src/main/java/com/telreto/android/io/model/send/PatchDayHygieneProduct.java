package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.HygieneProducts;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayHygieneProduct {

	@o_2(name = "date") LocalDate date;
	/**
	 * The class name is singular but the key is "hygieneProducts".
	 */
	@o_2(name = "hygieneProducts") public HygieneProducts[] hygieneProducts;

	public PatchDayHygieneProduct ( LocalDate date, HygieneProducts... hygieneProducts ) {
		this.date = date;
		this.hygieneProducts = hygieneProducts;
	}
}
