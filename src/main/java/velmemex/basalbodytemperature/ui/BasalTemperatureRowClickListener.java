/*
 * Applies the ignore-temperature flag from a checkbox row, where the stored view must be a
 * CheckboxRow. Mode 0 applies the box's current state. Any other mode applies the opposite of the
 * current state and then clicks the box, so the applied value matches the state after it toggles.
 */
package velmemex.basalbodytemperature.ui;

import android.view.View;

import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;
import com.telreto.android.feature.velmemex.common.CheckboxRow;

import kotlin.jvm.internal.Intrinsics;

public final class BasalTemperatureRowClickListener implements View.OnClickListener {
    public final int mode;

    public final OvyVelmemexBasalBodyTemperatureActivity activity;

    public final View view;

    public BasalTemperatureRowClickListener(OvyVelmemexBasalBodyTemperatureActivity ovyVelmemexBasalBodyTemperatureActivity, View view2, int i) {
        this.mode = i;
        this.activity = ovyVelmemexBasalBodyTemperatureActivity;
        this.view = view2;
    }

    public final void onClick(View view2) {
        int i = this.mode;
        View view3 = this.view;
        OvyVelmemexBasalBodyTemperatureActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view3, "$interferenceElement");
                // Mode 0 reads the box state unchanged, as it stands when the click arrives.
                this$0.applyIgnoreTemperature(((CheckboxRow) view3).getCheckBox().isChecked());
                return;
            default:
                int i3 = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view3, "$interferenceElement");
                // Example: with the box unchecked, this applies true, and performClick then
                // toggles the box to checked, so the flag and the box agree.
                this$0.applyIgnoreTemperature(!((CheckboxRow) view3).getCheckBox().isChecked());
                ((CheckboxRow) view3).getCheckBox().performClick();
                return;
        }
    }
}
