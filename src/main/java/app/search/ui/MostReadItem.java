/*
 * Value holder for one most-read article, pairing a numeric id with a title; equality, hashing and
 * text form all use both fields.
 */
package app.search.ui;

import java.util.Objects;

import strings.TextJoin;

public final class MostReadItem extends Measurement {
	public final long articleId;
	public final String title;

	public MostReadItem(long articleId, String title) {
		this.articleId = articleId;
		this.title = title;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MostReadItem)) {
			return false;
		}
		MostReadItem that = (MostReadItem) obj;
		long articleId = that.articleId;
		if (this.articleId != articleId) {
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
		long id = articleId;
		// Folds the 64-bit id into an int by xoring its high and low halves, multiplies by 31 and
		// adds the title hash, or 0 for a null title; id 1 with a null title gives 31.
		return (this.title == null ? 0 : this.title.hashCode()) + (((int) (id ^ (id >>> 32))) * 31);
	}

	@Override
	public String toString() {
		return TextJoin.finish(new StringBuilder("MostRead(id=").append(articleId).append(", title="), title, ')');
	}
}
