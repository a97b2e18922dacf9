/*
 * Runnable that either opens or tears down the search overlay's panels, chosen by kind. Kind 0
 * makes the root, the scroll view and the cancel button visible and hides both result lists. Any
 * other kind collapses the overlay, hides its panels, cancel button and title, and moves focus to
 * the wrapper view. Visibility values 0 and 8 are View.VISIBLE and View.GONE.
 */
package app.search.ui;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.velmemex.binding.VelmemexWidgetBinding;
import com.telreto.android.feature.carenew.search.CareSearchRecyclerView;
import com.telreto.android.feature.carenew.search.SearchOverlayView;

public final class PostAction implements Runnable {
	public final SearchOverlayView view;
	public final int kind;

	public PostAction(SearchOverlayView searchOverlayView, int kind) {
		this.kind = kind;
		this.view = searchOverlayView;
	}
	@Override
	public final void run() {
		int kind = this.kind;
		SearchOverlayView overlayView = this.view;
		SearchView searchView;
		View view;
		switch (kind) {
			case 0:
				int i = SearchOverlayView.defaultValue;
				VelmemexWidgetBinding velmemexWidgetBinding = overlayView.binding;
				velmemexWidgetBinding.getRoot().setVisibility(0);
				((ScrollView) velmemexWidgetBinding.rootView).setVisibility(0);
				((CareSearchRecyclerView) velmemexWidgetBinding.iconView).setVisibility(8);
				View view2 = overlayView.searchCancel;
				view2.setVisibility(0);
				((CareSearchRecyclerView) velmemexWidgetBinding.sortView).setVisibility(8);
				return;
			default:
				int i2 = SearchOverlayView.defaultValue;
				// Collapse runs first, before the panels are hidden.
				overlayView.collapse(true);
				VelmemexWidgetBinding velmemexWidgetBinding2 = overlayView.binding;
				velmemexWidgetBinding2.getRoot().setVisibility(8);
				((ScrollView) velmemexWidgetBinding2.rootView).setVisibility(8);
				((CareSearchRecyclerView) velmemexWidgetBinding2.iconView).setVisibility(8);
				((LinearLayout) velmemexWidgetBinding2.infoView).setVisibility(8);
				View view3 = overlayView.searchCancel;
				view3.setVisibility(8);
				((TextView) velmemexWidgetBinding2.titleView).setVisibility(8);
				int i3 = Build.VERSION.SDK_INT;
				// The check is strictly above 26, so on API 26 and below clearFocus is skipped.
				if (i3 > 26) {
					searchView = overlayView.searchView;
					searchView.clearFocus();
				}
				// Runs on every API level, after the optional clearFocus.
				view = overlayView.wrapperView;
				view.requestFocus();
				return;
		}
	}
}
