/*
 * Backs the favorites list of velmemex rows. The rows live in an AsyncListDiffer, whose current
 * list drives both the item count and binding. Rows found in modeWidgets are fixed: they get no
 * modifier or sort icon, and they get an info icon unless they are also in cyclePhaseWidgets.
 * Every other row gets a modifier icon with the delete drawable, wired to a SyncCallback. It also
 * gets a sort handle whose DragStartTouchListener starts a drag through this adapter's
 * itemTouchHelper.
 */
package app.velmemex.ui2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import app.velmemex.ui.CategoryArticleItem;
import app.callbacks.SyncCallback;
import app.checks.Intrinsics;
import app.clicks.AccountStore;
import app.dialog.ListItemStyleFactory;
import app.functions.PositionVelmemexAction;
import app.radiorow.VelmemexWidgetItem;
import app.radiorow.ModifierIcon;
import app.style.CellPosition;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Purpose;

import java.util.List;

public final class FavoritesAdapter extends y0_2 {
    public final Purpose purpose;
    public final List<Velmemex> cyclePhaseWidgets;
    public final List<Velmemex> modeWidgets;
    public final ItemTouchHelper itemTouchHelper;
    public final AsyncListDiffer differ;
    public PositionVelmemexAction moveListener;

    public FavoritesAdapter(Purpose purpose, List<Velmemex> cyclePhaseWidgets, List<Velmemex> modeWidgets, ItemTouchHelper itemTouchHelper) {
        Intrinsics.checkNotNullParameter(cyclePhaseWidgets, "cyclePhaseWidgets");
        Intrinsics.checkNotNullParameter(modeWidgets, "modeWidgets");
        Intrinsics.checkNotNullParameter(itemTouchHelper, "itemTouchHelper");
        this.purpose = purpose;
        this.cyclePhaseWidgets = cyclePhaseWidgets;
        this.modeWidgets = modeWidgets;
        this.itemTouchHelper = itemTouchHelper;
        VelmemexDiffCallback diffCallback = new VelmemexDiffCallback(0);
        // Rows are matched by equal identifiers and treated as unchanged only when they are the
        // same instance, per VelmemexDiffCallback.
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int a() {
        // The count comes from the differ's current list, not from the two constructor lists,
        // which only classify rows.
        return differ.f.size();
    }

    @Override
    public final void f(z1_2 viewHolder, int position) {
        FavoritesViewHolder holder = (FavoritesViewHolder) viewHolder;
        Velmemex current = (Velmemex) differ.f.get(position);
        holder.entryWidget.setTitleText(current.getTitle());
        // Membership is checked on every bind, so a row's icons follow the two lists as they are
        // at that moment.
        if (modeWidgets.contains(current)) {
            holder.entryWidget.setModifierIconVisibility(false);
            holder.entryWidget.setSortIconVisibility(false);
            if (cyclePhaseWidgets.contains(current)) {
                holder.entryWidget.setInfoIconVisible(false);
            } else {
                holder.entryWidget.setInfoIconVisible(true);
                holder.entryWidget.setInfoIconOnClick(new CategoryArticleItem(13, holder));
            }
        } else {
            holder.entryWidget.setSortIconVisibility(true);
            holder.entryWidget.setInfoIconVisible(false);
            ModifierIcon[] modifierIcons = ModifierIcon.$VALUES;
            holder.entryWidget.setModifierIconBackground(R.drawable.ic_velmemex_widget_delete);
            holder.entryWidget.setModifierIconVisibility(true);
            SyncCallback t = new SyncCallback(4, this, holder);
            AccountStore.setClickAction(holder.addIcon, t);
            // The listener captures the holder itself, not a position, so a drag starts from the
            // row that was touched.
            DragStartTouchListener t3 = new DragStartTouchListener(this, holder);
            holder.sortIcon.setOnTouchListener(t3);
        }
        holder.entryWidget.setLeftIconBackground(current.getIconRes(purpose));
        ListItemStyleFactory listItemStyleFactory = CellPosition.FACTORY;
        int currentList = differ.f.size();
        // The cell style is computed from both position and current list size, so the same item
        // can get a different style when the list grows or shrinks.
        CellPosition style = ListItemStyleFactory.create(position, currentList);
        holder.entryView.setListItemStyle(style);
    }

    @Override
    public final z1_2 h(RecyclerView viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        VelmemexWidgetItem widget = new VelmemexWidgetItem(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; every view type gets the same
        // kind of row.
        widget.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new FavoritesViewHolder(widget);
    }
}
