/*
 * Immutable search state carrying a list of most-read articles and a click callback, compared by
 * value on both fields and printed with the label Focused.
 */
package app.search.ui;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ArticleFilterAction extends SearchState {
	public final List mostReadArticles;
	public final Function1 onClick;

	public ArticleFilterAction(List articles, Function1 onKey) {
		super();
		mostReadArticles = articles;
		onClick = onKey;
	}

	/** The articles whose most read the overlay shows, under the name DispatchLambda case 26 reads. */
	public List getArticles() {
		return mostReadArticles;
	}

	/** The click callback, under the name DispatchLambda case 26 reads. */
	public Function1 getOnArticleClick() {
		return onClick;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The instanceof check means no other SearchState subclass compares equal, even with the
		// same fields.
		if (!(o instanceof ArticleFilterAction)) {
			return false;
		}
		ArticleFilterAction other = (ArticleFilterAction) o;
		List mostReadArticles = other.mostReadArticles;
		if (!Objects.equals(this.mostReadArticles, mostReadArticles)) {
			return false;
		}
		Function1 onClick = other.onClick;
		if (!Objects.equals(this.onClick, onClick)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the list hash times 31 with the callback hash. Unlike equals, it calls hashCode
		// on both fields directly, so both must be non-null.
		return onClick.hashCode() + (mostReadArticles.hashCode() * 31);
	}

	@Override
	public String toString() {
		return "Focused(mostReadArticles=" + mostReadArticles + ", onClick=" + onClick + ")";
	}
}
