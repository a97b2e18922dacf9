/*
 * One ItemTouchHelper callback serves three lists; type selects the list, and target holds the
 * activity or view that type casts it to. The two-argument constructor allows left swipe only and
 * is used for types 0 and 2. The overview constructor fixes type 1 with up/down drag and no swipe.
 * ItemTouchHelper asks getMovementFlags which gestures a row allows. It calls onChildDraw every
 * frame while a row moves, onMove or onSwiped when a gesture completes, and clearView at the end.
 * During a swipe, types 0 and 2 paint a pink background and a white delete label behind the row.
 */
package app.ovulation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;
import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;

// type 0: swipe-to-delete in the ovulation list, 1: drag in the velmemex overview,
// 2: swipe-to-delete in a custom velmemex view
public final class VelmemexSwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Must be an OvyOvulationListAllActivity for type 0, an OvyVelmemexWidgetOverview for type 1
     * and a CustomVelmemex for type 2. Otherwise the casts below throw ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int type;

    /**
     * After a drag ends in the overview (type 1), every row is rebound so the order produced by
     * moveFavorite is shown. Other types only reset the row view.
     */
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.type) {
            case 1:
                super.clearView(recyclerView, viewHolder);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            default:
                super.clearView(recyclerView, viewHolder);
                return;
        }
    }

    /**
     * actionState 1 is ItemTouchHelper.ACTION_STATE_SWIPE. super.onChildDraw, which moves the row
     * by dX and dY, runs only inside the guarded branches. A row that fails the guard is therefore
     * neither painted nor moved.
     */
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        switch (this.type) {
            case 0:
                // For a test row (view type 1) the background is drawn only while it is being
                // swiped; rows of any other view type are always drawn here.
                if (viewHolder.getItemViewType() != 1 || actionState == 1) {
                    View itemView = viewHolder.itemView;
                    Paint paint = new Paint();
                    Context context = (OvyOvulationListAllActivity) this.target;
                    paint.setColor(ContextCompat.getColor(context, R.color.accent_pink));
                    // This compares dX with 0. A positive dX fills from the row's left edge to dX.
                    // Otherwise the strip from right+dX to right is filled; for example, right
                    // 1080 and dX −300 fills 780–1080.
                    if ((dX > 0.0f ? 1 : (dX == 0.0f ? 0 : -1)) > 0) {
                        canvas.drawRect((float) itemView.getLeft(), itemView.getTop(), dX, (float) itemView.getBottom(), paint);
                    } else {
                        canvas.drawRect(((float) itemView.getRight()) + dX, (float) itemView.getTop(), (float) itemView.getRight(), itemView.getBottom(), paint);
                        // The label box has zero width at the row's right edge, so its centerX is
                        // that edge; drawDeleteLabel ends the text 8 dp to the left of it.
                        RectF rect = new RectF(itemView.getRight(), itemView.getTop(), itemView.getRight(), (float) itemView.getBottom());
                        paint.setColor(-16777216);
                        String string = context.getString(R.string.ovulation_list_delete);
                        drawDeleteLabel(string, canvas, rect, paint);
                    }
                    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
                return;
            case 2:
                // Type 2 draws only while swiping.
                if (actionState == 1) {
                    View itemView3 = viewHolder.itemView;
                    Paint paint3 = new Paint();
                    CustomVelmemex customVelmemex = (CustomVelmemex) this.target;
                    Context context = customVelmemex.getContext();
                    int color;
                    if (context != null) {
                        color = ContextCompat.getColor(context, R.color.accent_pink);
                    } else {
                        // Falls back to opaque black (0xFF000000) when getContext returns null. In
                        // that case the label below is skipped too, because it also needs a
                        // context.
                        color = -16777216;
                    }
                    paint3.setColor(color);
                    if ((dX > 0.0f ? 1 : (dX == 0.0f ? 0 : -1)) > 0) {
                        canvas.drawRect((float) itemView3.getLeft(), itemView3.getTop(), dX, (float) itemView3.getBottom(), paint3);
                    } else {
                        canvas.drawRect(((float) itemView3.getRight()) + dX, (float) itemView3.getTop(), (float) itemView3.getRight(), itemView3.getBottom(), paint3);
                        RectF rect3 = new RectF(itemView3.getRight(), itemView3.getTop(), itemView3.getRight(), (float) itemView3.getBottom());
                        paint3.setColor(-16777216);
                        Context context1 = customVelmemex.getContext();
                        if (context1 != null) {
                            String string3 = context1.getString(R.string.ovulation_list_delete);
                            if (string3 != null) {
                                drawDeleteLabel(string3, canvas, rect3, paint3);
                            }
                        }
                    }
                    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
                return;
            default:
                // Type 1 drags use the default drawing without a painted background.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
        }
    }

    /**
     * Only the overview (type 1) reorders: the dragged favorite takes the target's place. The
     * other types have no drag direction and never move a row.
     */
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (this.type) {
            case 1:
                ((OvyVelmemexWidgetOverview) this.target).moveFavorite(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                // Returning true tells ItemTouchHelper that the rows swapped, so it keeps tracking
                // the dragged row at its new position.
                return true;
            default:
                return false;
        }
    }

    /**
     * A left swipe deletes the row: in a custom velmemex view the name is removed from its list;
     * in the ovulation list the test is removed from its day, then its row from the list.
     */
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        switch (this.type) {
            // The adapter position is read at swipe time, so it refers to the row in its current
            // place.
            case 0:
                ((OvyOvulationListAllActivity) this.target).removeTest(viewHolder.getAdapterPosition());
                return;
            case 2:
                CustomVelmemex.removeVelmemex((CustomVelmemex) this.target, viewHolder.getAdapterPosition());
                return;
            // Type 1 has no swipe direction, so ItemTouchHelper does not report swipes for it.
            default:
                return;
        }
    }

    /** In the ovulation list only the test rows (view type 1) can be swiped, not the day headers. */
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning 0 disables both drag and swipe for that row. Otherwise the base class builds
        // flags from the directions given to the constructor.
        if (this.type == 0 && viewHolder.getItemViewType() != 1) {
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    /**
     * Draws the label in white at 16 dp text size, ending 8 dp left of the box's center. The
     * baseline is half the text size below the center, which roughly centers it vertically. At
     * density 2.75 the size is 44 px and the margin 22 px; for a row from 0 to 200 the baseline is
     * at 122.
     */
    public final void drawDeleteLabel(String str, Canvas canvas, RectF rectF, Paint paint) {
        switch (this.type) {
            case 0: {
                OvyOvulationListAllActivity activity = (OvyOvulationListAllActivity) this.target;
                Resources resources = activity.getResources();
                float f = resources.getDisplayMetrics().density * 16;
                Resources resources1 = activity.getResources();
                float f2 = resources1.getDisplayMetrics().density * 8;
                paint.setColor(-1);
                paint.setAntiAlias(true);
                paint.setTextSize(f);
                float measureText = paint.measureText(str);
                canvas.drawText(str, (rectF.centerX() - measureText) - f2, (f / 2.0f) + rectF.centerY(), paint);
                return;
            }
            // Every type other than 0 treats the target as a CustomVelmemex.
            default: {
                CustomVelmemex customVelmemex = (CustomVelmemex) this.target;
                Resources resources = customVelmemex.getResources();
                float f5 = resources.getDisplayMetrics().density * 16;
                Resources resources1 = customVelmemex.getResources();
                float f6 = resources1.getDisplayMetrics().density * 8;
                paint.setColor(-1);
                paint.setAntiAlias(true);
                paint.setTextSize(f5);
                float measureText3 = paint.measureText(str);
                canvas.drawText(str, (rectF.centerX() - measureText3) - f6, (f5 / 2.0f) + rectF.centerY(), paint);
                return;
            }
        }
    }

    /**
     * super(0, 4) gives no drag and swipe only to the left (ItemTouchHelper.LEFT is 4). type must
     * be 0 or 2 to match target.
     */
    public VelmemexSwipeCallback(KeyEvent.Callback callback, int i) {
        super(0, 4);
        this.type = i;
        this.target = callback;
    }

    /**
     * super(3, 0) allows dragging up or down (UP 1 | DOWN 2) and no swipe, which is what the
     * overview's reordering needs.
     */
    public VelmemexSwipeCallback(OvyVelmemexWidgetOverview ovyVelmemexWidgetOverview) {
        super(3, 0);
        this.type = 1;
        this.target = ovyVelmemexWidgetOverview;
    }
}
