package app.search.ui;

/**
 * What a care search row reports a tapped article to; {@link SearchCallback} dismisses the search
 * overlay and passes the article id on.
 */
public interface SearchClickDelegate {
	void dispatch(SearchCallback searchCallback, long articleId);
}
