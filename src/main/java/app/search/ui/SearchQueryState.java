/*
 * Immutable search state for a query being typed, holding the query text, the full article list
 * and a click callback, with value equality over all three and the label Search.
 */
package app.search.ui;

import java.util.List;
import java.util.Objects;

import app.care.overview.CareOverviewLambda;
import kotlin.jvm.functions.Function1;

public final class SearchQueryState extends SearchState {
	public final String query;
	public final List allArticles;
	public final Function1 onClick;

	/**
	 * The callback parameter is a CareOverviewLambda, stored in the wider Function1 field.
	 */
	public SearchQueryState(String query, List allArticles, CareOverviewLambda function1) {
		super();
		this.query = query;
		this.allArticles = allArticles;
		this.onClick = function1;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchQueryState)) {
			return false;
		}
		SearchQueryState that = (SearchQueryState) obj;
		String query = that.query;
		if (!Objects.equals(this.query, query)) {
			return false;
		}
		List allArticles = that.allArticles;
		if (!Objects.equals(this.allArticles, allArticles)) {
			return false;
		}
		Function1 onClick = that.onClick;
		if (!Objects.equals(this.onClick, onClick)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Chains the query, list and callback hashes with multiplier 31. It calls hashCode on each
		// field, so none may be null, though equals allows nulls.
		return onClick.hashCode() + (((query.hashCode() * 31) + allArticles.hashCode()) * 31);
	}

	@Override
	public String toString() {
		return "Search(query=" + query + ", allArticles=" + allArticles + ", onClick=" + onClick + ")";
	}
}
