/*
 * Mutable per-panel record keyed by a fixed feature id, holding the panel's decor frame, menu
 * builder and presenter, created and shown views, layout attributes and open, prepared, handled
 * and expanded flags.
 */
package app.ui.panel;

import android.os.Bundle;
import android.view.View;

import menu.MenuBuilder;
import menu.MenuPresenter;
import theme.ThemedContext;

public final class PanelState {
    public int background;
    public DecorFrameLayout decorView;
    public final int featureId;
    public int gravity;
    public Bundle frozenMenuState;
    public boolean isExpanded;
    public boolean isHandled;
    public boolean isOpen;
    public boolean isOpenPending;
    public boolean isPrepared;
    public ThemedContext actionBarContext;
    public MenuBuilder menuBuilder;
    public MenuPresenter menuPresenter;
    public View createdPanelView;
    public View shownPanelView;
    public int windowAnimations;

    public PanelState(int featureId) {
        this.featureId = featureId;
        // A new panel starts with no open pending; the other fields keep Java defaults until host
        // code fills them.
        this.isOpenPending = false;
    }
}
