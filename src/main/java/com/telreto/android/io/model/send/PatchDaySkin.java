package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.Skin;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDaySkin {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "skin") public Skin[] skin;

	/**
	 * Calling with no values gives an empty array.
	 */
	public PatchDaySkin ( LocalDate date, Skin... skins ) {
		this.date = date;
		this.skin = skins;
	}
}
