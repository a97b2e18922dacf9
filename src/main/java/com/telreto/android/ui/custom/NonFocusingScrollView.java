/*
 * ScrollView that keeps focus away from its children by claiming descendant focus requests as
 * handled and reporting no focusable views.
 */
package com.telreto.android.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

public final class NonFocusingScrollView extends ScrollView {
    public NonFocusingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true reports that focus was taken, so the focus search ends at this view.
     */
    @Override
    public final boolean onRequestFocusInDescendants(int direction,
            Rect previouslyFocusedRect) {
        // Don't call super, so no descendant takes focus.
        return true;
    }

    /**
     * An empty list leaves focus navigation with no targets inside this view, and a new list is
     * built on each call.
     */
    @Override
    public final ArrayList getFocusables(int direction) {
        return new ArrayList(0);
    }
}
