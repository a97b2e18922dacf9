// Adapter: the negative-button part of androidx.appcompat's AlertController.AlertParams, see AlertDialogBuilder.
package app.ui.panel;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
