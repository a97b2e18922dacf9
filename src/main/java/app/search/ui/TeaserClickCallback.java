/*
 * Click handler for teaser items in the search overlay. A tap dismisses the overlay and, when the
 * item has an id, passes it as a Long to onSuccess; long presses do nothing.
 */
package app.search.ui;

import app.care.overview.ItemClickDelegate;
import app.care.overview.ThemeData;
import com.telreto.android.feature.carenew.search.SearchOverlayView;
import functions.Function1;

public final class TeaserClickCallback implements ItemClickDelegate {
	public final SearchOverlayView overlay;
	public final Function1 onSuccess;

	public TeaserClickCallback(SearchOverlayView searchOverlayView, Function1 function1) {
		this.overlay = searchOverlayView;
		this.onSuccess = function1;
	}

	@Override
	public void onItemClick(ItemClickDelegate itemClickDelegate, ThemeData themeData) {
		SearchOverlayView.dismiss(overlay);
		Number articleId = themeData.getShopifyId();
		// A null id still leaves the overlay dismissed but skips the callback.
		if (articleId != null) {
			Long id = articleId.longValue();
			onSuccess.invoke(id);
		}
	}

	@Override
	public void onItemLongClick(ItemClickDelegate itemClickDelegate, ThemeData themeData) {
	}
}
