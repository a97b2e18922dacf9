/*
 * Feeds a RecyclerView with CheckboxRow views built in code, one per entry in the list. Each row
 * shows its entry as text, starts checked, and gets a list style from its index and the total
 * count.
 */
package velmemex.custom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telreto.android.feature.velmemex.common.CheckboxRow;

import kotlin.jvm.functions.Function1;

import listitem.CellPosition;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VelmemexCheckboxAdapter extends RecyclerView.Adapter {
    public Function1 listener;
    /**
     * Entries are read as CharSequence in onBindViewHolder, so each must be one or a
     * ClassCastException follows.
     */
    public List items;

    public VelmemexCheckboxAdapter(ArrayList list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) viewHolder;
        TextView label = checkboxViewHolder.label;
        if (label != null) {
            label.setText((CharSequence) this.items.get(i));
        }
        CompoundButton checkBox = checkboxViewHolder.checkBox;
        if (checkBox != null) {
            // Set on every bind, so a recycled row that the user unchecked shows as checked again
            // when it is bound.
            checkBox.setChecked(true);
        }
        int count = getItemCount();
        // Style comes from index and total: for three items, indexes 0, 1 and 2 are each styled
        // with count 3, so rows not rebound after the list size changes keep their old style.
        checkboxViewHolder.row.setListItemStyle(CellPosition.forIndex(i, count));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CheckboxRow checkboxRow = new CheckboxRow(context, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height of the content.
        checkboxRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new CheckboxViewHolder(this, checkboxRow);
    }
}
