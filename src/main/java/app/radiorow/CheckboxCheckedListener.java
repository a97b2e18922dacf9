/*
 * Keeps a checkbox control's collection of selected values in step with one checkbox: checking
 * adds this row's label and unchecking removes it.
 */
package app.radiorow;

import android.widget.CompoundButton;

import velmemex.IndexedLabel;

import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;

public final class CheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VelmemexCheckboxControl control;
    public final IndexedLabel displayable;

    public CheckboxCheckedListener(VelmemexCheckboxControl control, IndexedLabel displayable) {
        this.control = control;
        this.displayable = displayable;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Add and remove act directly on the control's shared collection, so how duplicate adds
        // behave depends on that collection's type.
        if (isChecked) {
            control.getSelectedValues().add(displayable);
        } else {
            control.getSelectedValues().remove(displayable);
        }
    }
}
