/*
 * Reacts to a radio button's check change and keeps a single selection across the rows of one
 * control. Each event unchecks the previously active button if it belongs to a different row,
 * records or clears the selected value, stores this row as the active one and calls the control's
 * refresh listener. The fancy kind also switches row clickability for values that disallow
 * deselection and mirrors the button state onto the row.
 */
package app.radiorow;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import velmemex.IndexedLabel;

import com.telreto.android.feature.velmemex.common.VelmemexRadioControl;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * With kind 0, the control, row and data must be a VelmemexRadioControl, a VelmemexRadioRow
     * and an IndexedLabel; with any other kind they must be a FancyRadioControl, a
     * RadioRowContract and a FancyRadioRow, or the casts below throw ClassCastException.
     */
    public final int kind;
    public final LinearLayout control;
    public final Object row;
    public final Object data;

    public RadioCheckedListener(LinearLayout control, LinearLayout row, Object data, int kind) {
        this.kind = kind;
        this.control = control;
        this.row = row;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0 serves velmemex radio rows, every other kind serves fancy radio rows
        switch (kind) {
            case 0: {
                VelmemexRadioControl radioControl = (VelmemexRadioControl) control;
                VelmemexRadioRow radioRow = (VelmemexRadioRow) row;
                IndexedLabel displayable = (IndexedLabel) data;

                ToggleAbleRadioButton radioButton = radioControl.radioButton;
                // The old button is unchecked before selectedValue is written, so if that uncheck
                // fires its own listener and clears the value, the value set below still wins.
                if (radioButton != null && radioButton != radioRow.getRadioButton()) {
                    radioControl.radioButton.setChecked(false);
                }

                if (isChecked) {
                    radioControl.selectedValue = displayable;
                } else if (Intrinsics.areEqual(radioRow.getRadioButton(), radioControl.radioButton)) {
                    radioControl.selectedValue = null;
                }

                radioControl.radioButton = radioRow.getRadioButton();

                Refreshable listener = radioControl.checkChangedListener;
                // Velmemex controls refresh only on a check, while the fancy branch below
                // refreshes on every change.
                if (listener != null && isChecked) {
                    listener.refresh();
                }
                return;
            }
            default: {
                FancyRadioControl fancyControl = (FancyRadioControl) control;
                RadioRowContract radioRow = (RadioRowContract) row;
                FancyRadioRow fancyRadio = (FancyRadioRow) data;

                RadioRowContract lastRow = fancyControl.lastRow;
                if (lastRow != null && lastRow != radioRow) {
                    lastRow.getRadioButton().setChecked(false);
                    // This test uses the data of the row being changed, not the previous row's
                    // data, to decide whether the previous row becomes clickable again.
                    if (!fancyRadio.getAllowDeselect()) {
                        fancyControl.lastRow.setIsClickable(true);
                    }
                }

                if (isChecked) {
                    fancyControl.setSelectedValue(fancyRadio);
                    if (!fancyRadio.getAllowDeselect()) {
                        radioRow.setIsClickable(false);
                    }
                } else if (Intrinsics.areEqual(radioRow, fancyControl.lastRow)) {
                    fancyControl.setSelectedValue(null);
                }

                fancyControl.lastRow = radioRow;

                Refreshable listener = fancyControl.checkChangedListener;
                if (listener != null) {
                    listener.refresh();
                }

                // Reads the button's current state rather than isChecked, so the row view matches
                // whatever the button holds after the steps above.
                radioRow.applySelection(radioRow.getRadioButton().isChecked());
                return;
            }
        }
    }
}
