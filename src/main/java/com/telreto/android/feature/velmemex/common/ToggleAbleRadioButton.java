package com.telreto.android.feature.velmemex.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class ToggleAbleRadioButton extends AppCompatRadioButton {

    public ToggleAbleRadioButton(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
    }

    // Unlike a plain radio button, a checked one can be unchecked again
    @Override
    public final void toggle() {

        // Clicking a checked button unchecks it.
        setChecked(!isChecked());
    }
}
