/*
 * Keeps the add button of the custom entry screen in step with its name field. After each edit the
 * button is enabled and given the supplied colors only when the text has a non-whitespace
 * character; otherwise it is disabled and drawn in surface_on_variant.
 */
package velmemex.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.telreto.android.R;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;

import kotlin.text.StringsKt;

public final class VelmemexNameWatcher implements TextWatcher {
    public final ColorStateList colors;
    public final Context context;
    public final CustomVelmemex velmemex;

    public VelmemexNameWatcher(CustomVelmemex customVelmemex, Context context, ColorStateList colorStateList) {
        this.velmemex = customVelmemex;
        this.context = context;
        this.colors = colorStateList;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Starts true and is cleared only for non-blank text, matching the enable test above.
        boolean blank = true;
        // Only text with a non-whitespace character enables the field; null counts as
        // empty.
        this.velmemex.getBinding().customVelmemexAdd.setEnabled(editable != null && !StringsKt.isBlank(editable));
        if (!(editable == null || StringsKt.isBlank(editable))) {
            blank = false;
        }
        if (blank) {
            // Explicit color for the blank state, read from the context on each edit; text of
            // three spaces, for example, lands here.
            this.velmemex.getBinding().customVelmemexAdd.setTextColor(ContextCompat.getColor(this.context, R.color.surface_on_variant));
        } else {
            // The ColorStateList from the constructor is used as given for non-blank text.
            this.velmemex.getBinding().customVelmemexAdd.setTextColor(this.colors);
        }
    }
}
