// Adapter: androidx.appcompat.app.AlertDialog.Builder, whose AlertController.AlertParams (field P) is private;
// ComponentLocator sets the negative button through the builder's params, so they are kept here and applied on create().
package app.ui.panel;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public final Object params = new DialogParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        if (p.negativeButtonText != null) {
            setNegativeButton(p.negativeButtonText, p.negativeButtonListener);
        }
        return super.create();
    }
}
