/*
 * Holds one CheckboxRow for VelmemexCheckboxAdapter, looking up its label and box once and wiring
 * clicks on both to CheckboxRowClickListener.
 */
package velmemex.custom;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.CheckboxRow;

public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
    public final CheckboxRow row;
    public final TextView label;
    public final CheckBox checkBox;

    public CheckboxViewHolder(VelmemexCheckboxAdapter velmemexCheckboxAdapter, CheckboxRow checkboxRow) {
        super(checkboxRow);
        this.row = checkboxRow;
        this.label = (TextView) checkboxRow.findViewById(R.id.viewVelmemexCheckboxControlRowTextView);
        this.checkBox = (CheckBox) checkboxRow.findViewById(R.id.viewVelmemexCheckboxControlRowCheckBox);
        // Row clicks use id 0 and box clicks id 1, so the two taps reach the listener with
        // different ids.
        checkboxRow.setOnClickListener(new CheckboxRowClickListener(velmemexCheckboxAdapter, this, 0));
        CheckBox checkBox2 = this.checkBox;
        // findViewById returns null when the row has no such view, so the box listener is attached
        // only if the box was found.
        if (checkBox2 != null) {
            checkBox2.setOnClickListener(new CheckboxRowClickListener(velmemexCheckboxAdapter, this, 1));
        }
    }
}
