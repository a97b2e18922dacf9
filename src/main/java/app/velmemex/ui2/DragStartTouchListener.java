/*
 * Handles touches on a row's sort handle. On touch-down it reads the ItemTouchHelper callback's
 * packed movement flags for the holder and turns start/end flags into left/right ones for the
 * RecyclerView's layout direction. It starts the drag only when a drag direction is allowed and
 * the row belongs to that RecyclerView; otherwise it logs the reason.
 */
package app.velmemex.ui2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;

import app.checks.Intrinsics;
import app.viewcompat.LayoutDirections;
import app.viewcompat.ViewRegistry;

import java.util.WeakHashMap;

/** Starts dragging the row as soon as its sort handle is pressed. */
public final class DragStartTouchListener implements View.OnTouchListener {
    public final FavoritesAdapter adapter;
    public final FavoritesViewHolder holder;

    public DragStartTouchListener(FavoritesAdapter adapter, FavoritesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Action 0 is ACTION_DOWN. Every other action returns false, so the rest of the gesture
        // goes through normal touch handling.
        if (event.getActionMasked() != 0) {
            return false;
        }
        ItemTouchHelper itemTouchHelper = adapter.itemTouchHelper;
        j0_2 callback = itemTouchHelper.m;
        RecyclerView recyclerView = itemTouchHelper.r;
        int flags = callback.b(recyclerView, holder);
        WeakHashMap weakHashMap = ViewRegistry.views;
        int layoutDirection = LayoutDirections.getLayoutDirection(recyclerView);
        // Convert relative (start/end) movement flags into absolute (left/right) ones
        int relativeFlags = flags & 0x303030;
        if (relativeFlags != 0) {
            int absoluteFlags = flags & ~relativeFlags;
            int convertedFlags;
            if (layoutDirection == 0) {
                // Layout direction 0 is left-to-right: each relative bit moves down two places, so
                // a byte holding 0x10 becomes 0x04 and 0x20 becomes 0x08.
                convertedFlags = relativeFlags >> 2;
            } else {
                // Right-to-left swaps the pair. After one shift, 0x10 becomes 0x08, which lies
                // outside the mask and is kept as is. 0x20 becomes 0x10, which the second shift
                // turns into 0x04.
                int shifted = relativeFlags >> 1;
                absoluteFlags |= ~0x303030 & shifted;
                convertedFlags = (shifted & 0x303030) >> 2;
            }
            flags = absoluteFlags | convertedFlags;
        }
        // 16711680 is 0xFF0000, the drag byte of the flags. If no drag direction is set there,
        // nothing starts, but the touch is still consumed.
        if ((flags & 16711680) == 0) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
        } else if (holder.a.getParent() != itemTouchHelper.r) {
            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
        } else {
            // Any earlier VelocityTracker is recycled before a new one is obtained, so the
            // previous tracker's resources are released rather than leaked.
            VelocityTracker temp = itemTouchHelper.t;
            if (temp != null) {
                temp.recycle();
            }
            itemTouchHelper.t = VelocityTracker.obtain();
            itemTouchHelper.i = 0.0f;
            itemTouchHelper.h = 0.0f;
            itemTouchHelper.s(holder, 2);
        }
        // Every ACTION_DOWN is consumed, even when a check fails and no drag starts.
        return true;
    }
}
