/*
 * Value holder for one search suggestion with an id and a title, built like the most-read item but
 * a distinct type, so the two never compare equal.
 */
package app.search.ui;

import java.util.Objects;

import strings.TextJoin;

public final class SearchSuggestion extends Measurement {
	public final long suggestionId;
	public final String title;

	public SearchSuggestion(long suggestionId, String title) {
		this.suggestionId = suggestionId;
		this.title = title;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchSuggestion)) {
			return false;
		}
		SearchSuggestion that = (SearchSuggestion) obj;
		long suggestionId = that.suggestionId;
		if (this.suggestionId != suggestionId) {
			return false;
		}
		String title = that.title;
		if (!Objects.equals(this.title, title)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		long id = suggestionId;
		// Xor of the id's two 32-bit halves times 31, plus the title hash or 0 when the title is
		// null; id 2 with a null title gives 62.
		return (this.title == null ? 0 : this.title.hashCode()) + (((int) (id ^ (id >>> 32))) * 31);
	}

	@Override
	public String toString() {
		return TextJoin.finish(new StringBuilder("Suggestion(id=").append(suggestionId).append(", title="), title, ')');
	}
}
