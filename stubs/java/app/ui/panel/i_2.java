// Adapter: androidx.appcompat.app.AlertDialog under the minified name app.ui.panel.i_2
// (c = getButton); delegates to the dialog app.ui.panel.h_2 built.
package app.ui.panel;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class i_2 {
    public final AlertDialog dialog;

    public i_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Button c(int whichButton) {
        return dialog.getButton(whichButton);
    }
}
