/*
 * Backs the list of velmemex rows outside the favorites. Like FavoritesAdapter, it reads its count
 * and items from an AsyncListDiffer. Every row is bound the same way: title, icon for the purpose,
 * no sort or info icon, and the add drawable as its modifier icon. A click on a row's add icon
 * goes through OnItemClickAction to onItemClick, which receives the row's position and velmemex.
 */
package app.velmemex.ui2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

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

public final class OtherVelmemexAdapter extends y0_2 {
    public final Purpose purpose;
    /**
     * Rows bound after this is set hide their modifier icon. Rows already bound keep theirs until
     * they are bound again.
     */
    public boolean hideAddIcons;
    public PositionVelmemexAction onItemClick;
    public final AsyncListDiffer differ;

    public OtherVelmemexAdapter(Purpose purpose) {
        this.purpose = purpose;
        // Diff mode 1 compares exactly as mode 0 does.
        VelmemexDiffCallback diffCallback = new VelmemexDiffCallback(1);
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int a() {
        return differ.f.size();
    }

    @Override
    public final void f(z1_2 viewHolder, int position) {
        AddViewHolder holder = (AddViewHolder) viewHolder;
        Velmemex current = (Velmemex) differ.f.get(position);
        holder.entryWidget.setTitleText(current.getTitle());
        holder.entryWidget.setLeftIconBackground(current.getIconRes(purpose));
        holder.entryWidget.setSortIconVisibility(false);
        holder.entryWidget.setInfoIconVisible(false);
        ModifierIcon[] modifierIcons = ModifierIcon.$VALUES;
        holder.entryWidget.setModifierIconBackground(R.drawable.ic_velmemex_widget_add);
        holder.entryWidget.setModifierIconVisibility(true);
        ListItemStyleFactory listItemStyleFactory = CellPosition.FACTORY;
        int currentList = differ.f.size();
        CellPosition style = ListItemStyleFactory.create(position, currentList);
        holder.entryView.setListItemStyle(style);
        // OnItemClickAction reads onItemClick at click time, so a listener set after binding still
        // gets clicks.
        OnItemClickAction t = new OnItemClickAction(this, holder, 1);
        AccountStore.setClickAction(holder.addIcon, t);
        // The icon is made visible above and hidden here, so it ends hidden whenever hideAddIcons
        // is set.
        if (hideAddIcons) {
            holder.entryWidget.setModifierIconVisibility(false);
        }
    }

    @Override
    public final z1_2 h(RecyclerView viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        VelmemexWidgetItem widget = new VelmemexWidgetItem(viewGroup.getContext());
        widget.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new AddViewHolder(this, widget);
    }
}
