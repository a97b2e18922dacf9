/*
 * Handles a check change on one row of a checkbox control whose items can reveal further rows.
 * Checking adds the item and shows every row if the item is an expander; if the item cannot
 * expand, it also unchecks and drops every selection with a different ordinal. Unchecking removes
 * the item and, for an expander, hides, unchecks and drops each expandable item. Afterwards it
 * restyles this row and the last row from the visible-row count, redraws the last row and fires
 * the control's selection-changed callback.
 */
package app.radiorow;

import android.view.View;
import android.widget.CompoundButton;

import velmemex.ExpandableCheckableItem;
import velmemex.IndexedLabel;

import kotlin.collections.CollectionsKt;

import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.CheckboxRow;

import listitem.CellPosition;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ExpanderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpandableCheckableItem displayable;
    public final VelmemexCheckboxControl control;
    public final ExpandableCheckableItem[] values;
    public final CheckboxRow row;
    public final int position;

    public ExpanderCheckedListener(ExpandableCheckableItem displayable, VelmemexCheckboxControl control,
            ExpandableCheckableItem[] values, CheckboxRow row, int position) {
        this.displayable = displayable;
        this.control = control;
        this.values = values;
        this.row = row;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean hasExpander = displayable.getExpander();

        if (isChecked) {
            control.getSelectedValues().add(displayable);
            if (hasExpander) {
                for (CheckboxRow checkboxRow : control.getCheckBoxRows()) {
                    checkboxRow.setVisibility(View.VISIBLE);
                }
            }

            if (!displayable.getCanExpand()) {
                // A non-expandable value deselects every other selected value
                ArrayList<IndexedLabel> deselectedValues = new ArrayList<>();
                // The labels are gathered into a separate list first because removing from
                // getSelectedValues while iterating over it would typically throw
                // ConcurrentModificationException.
                for (Object value : control.getSelectedValues()) {
                    IndexedLabel indexedLabel = (IndexedLabel) value;
                    if (indexedLabel.getOrdinal() != displayable.getOrdinal()) {
                        deselectedValues.add(indexedLabel);
                    }
                }
                // Each label's ordinal doubles as its row index in getCheckBoxRows, so ordinals
                // must line up with row positions.
                for (IndexedLabel indexedLabel : deselectedValues) {
                    ((CheckboxRow) control.getCheckBoxRows().get(indexedLabel.getOrdinal())).setChecked(false);
                    control.getSelectedValues().remove(indexedLabel);
                }
            }
        } else {
            control.getSelectedValues().remove(displayable);
            if (hasExpander) {
                // values is walked in step with getCheckBoxRows, so array entry i is taken to be
                // row i.
                int index = 0;
                for (ExpandableCheckableItem checkableItem : values) {
                    if (checkableItem.getCanExpand()) {
                        ((View) control.getCheckBoxRows().get(index)).setVisibility(View.GONE);
                        ((CheckboxRow) control.getCheckBoxRows().get(index)).setChecked(false);
                        control.getSelectedValues().remove(checkableItem);
                    }
                    index++;
                }
            }
        }

        // Example: with 5 rows of which 3 are visible, this row at position 1 gets forIndex(1, 3)
        // and the last row gets forIndex(4, 3).
        int visibleRows = 0;
        for (CheckboxRow checkboxRow : control.getCheckBoxRows()) {
            if (checkboxRow.getVisibility() == View.VISIBLE) {
                visibleRows++;
            }
        }
        row.setListItemStyle(CellPosition.forIndex(position, visibleRows));

        // With no rows lastIndex is -1 and getOrNull returns null, so the last-row restyle is
        // skipped.
        int lastIndex = control.getCheckBoxRows().size() - 1;
        CheckboxRow lastRow = (CheckboxRow) CollectionsKt.getOrNull(control.getCheckBoxRows(), lastIndex);
        if (lastRow != null) {
            lastRow.setListItemStyle(CellPosition.forIndex(lastIndex, visibleRows));
        }
        View lastView = (CheckboxRow) CollectionsKt.lastOrNull(control.getCheckBoxRows());
        if (lastView != null) {
            lastView.invalidate();
        }

        // The callback runs last, after selections, visibility and styles are settled.
        Function0 selectionChangedListener = control.selectionChangedListener;
        if (selectionChangedListener != null) {
            selectionChangedListener.invoke();
        }
    }
}
