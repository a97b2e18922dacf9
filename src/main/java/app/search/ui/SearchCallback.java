/*
 * Click handler for search rows that dismisses the overlay, then passes the article id to
 * onSelect. Both kind branches of dispatch do the same thing, so kind does not change behavior.
 */
package app.search.ui;

import com.telreto.android.feature.carenew.search.SearchOverlayView;
import functions.Function1;

public final class SearchCallback implements SearchClickDelegate, caresearch.SearchScreenDelegate {
	public final Function1 onSelect;
	public final SearchOverlayView overlay;
	public final int kind;

	public SearchCallback(SearchOverlayView searchOverlayView, Function1 function1, int kind) {
		this.kind = kind;
		this.overlay = searchOverlayView;
		this.onSelect = function1;
	}

	public final void dispatch(SearchCallback searchCallback, long articleId) {
		int kind = this.kind;
		Function1 onSelect = this.onSelect;
		SearchOverlayView overlay = this.overlay;
		switch (kind) {
			case 0:
				SearchOverlayView.dismiss(overlay);
				// Runs after dismiss, so the callback sees the overlay already dismissed; the long
				// id is boxed to Long for invoke.
				onSelect.invoke(articleId);
				return;
			default:
				SearchOverlayView.dismiss(overlay);
				onSelect.invoke(articleId);
				return;
		}
	}

	/** A tapped search row: the same as dispatch. */
	@Override
	public final void onSearchItemClick(caresearch.SearchScreenDelegate delegate, long articleId) {
		dispatch(this, articleId);
	}
}
