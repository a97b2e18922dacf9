/*
 * Contract for selectable rows: applying selection, reaching the radio button and toggling
 * clickability.
 */
package app.radiorow;

import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

public interface RadioRowContract {
    void applySelection(boolean z);

    ToggleAbleRadioButton getRadioButton();

    void setIsClickable(boolean z);
}
