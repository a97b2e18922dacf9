/*
 * One checked-change listener serves several screens, and kind chooses how target is cast and what
 * a toggle does. Kind 0 enables a toggle group's action button while checked. Kind 1 makes the
 * activity rebuild its options menu. Kind 2 enables the contract screen's button from that
 * screen's checkbox. Any other kind runs the form validator, but only on checking. A target that
 * doesn't match its kind throws ClassCastException on the first toggle.
 */
package app.dialog;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;
import com.telreto.android.feature.contract.OvyContractActivity;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import app.velmemex.binding.ItemCardViews;
import app.velmemex.binding.ToggleGroupViews;
import app.form.FormValidator;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0 -> {
                var binding = (ToggleGroupViews) target;
                ((FancyButtonRound) binding.actionButton).setEnabled(isChecked);
            }
            case 1 -> {
                var activity = (OvyVelmemexBasalBodyTemperatureActivity) target;
                activity.invalidateOptionsMenu();
            }
            case 2 -> {
                var activity = (OvyContractActivity) target;
                // Reads the binding's own checkbox rather than isChecked, so the button follows
                // that checkbox whichever button fired.
                ItemCardViews binding = activity.binding;
                ((FancyButtonRound) binding.actionButton).setEnabled(((CheckBox) binding.checkBox).isChecked());
            }
            default -> {
                var formValidator = (FormValidator) target;
                if (isChecked) {
                    // Unchecking neither validates nor resets anything.
                    formValidator.validate();
                }
            }
        }
    }

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
