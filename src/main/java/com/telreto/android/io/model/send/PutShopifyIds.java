/*
 * Request body holding a list of string ids and a locale, kept in private fields that only the
 * constructor sets.
 */
package com.telreto.android.io.model.send;

import java.util.ArrayList;
import java.util.List;

public class PutShopifyIds {

	private List<String> ids;
	private String locale;

	public PutShopifyIds(ArrayList<String> ids, String locale) {
		this.ids = ids;
		this.locale = locale;

	}
}
