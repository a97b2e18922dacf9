/*
 * Confirms removal of a custom entry: on click it calls CustomVelmemex.removeVelmemex with the
 * index captured when the dialog was built.
 */
package velmemex.custom;

import android.content.DialogInterface;

import com.telreto.android.feature.custombiomarker.CustomVelmemex;

import runtime.Intrinsics;

public final class VelmemexDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final CustomVelmemex velmemex;

    public VelmemexDialogClickListener(CustomVelmemex customVelmemex, int i) {
        this.velmemex = customVelmemex;
        this.index = i;
    }

    private static final void confirmRemoval(CustomVelmemex customVelmemex, int i, DialogInterface dialogInterface, int i2) {
        Intrinsics.checkNotNullParameter(customVelmemex, "this$0");
        // The button index is not consulted, so every button this listener is set on removes the
        // entry.
        CustomVelmemex.removeVelmemex(customVelmemex, i);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        confirmRemoval(this.velmemex, this.index, dialogInterface, i);
    }
}
