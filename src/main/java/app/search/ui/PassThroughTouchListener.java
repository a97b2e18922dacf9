/*
 * Touch listener whose answer depends only on the flag fixed at construction.
 */
package app.search.ui;

import com.telreto.android.feature.carenew.search.SearchOverlayView;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {
	public final boolean passThrough;

	public PassThroughTouchListener(boolean passThrough) {
		this.passThrough = passThrough;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		int i = SearchOverlayView.defaultValue;
		// Returning true consumes the touch, so passThrough true returns false and the event goes
		// on to other handlers.
		return !passThrough;
	}
}
