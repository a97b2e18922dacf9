package app.toggle;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** Told that the checked button of a toggle group changed; which button it was does not matter. */
public interface ToggleGroupListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {

    void onSelectionChanged(MaterialButtonToggleGroup group);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onSelectionChanged(group);
    }
}
