/*
 * Turns an integer code into a dialog click response and ignores the button index that onClick
 * receives. Codes 0 to 15 each have a case, and any other value, negative ones included, takes the
 * default; every path except code 10 ends by dismissing the dialog. AlertDialogHelper passes 0 and
 * UnsavedChangesDialog passes 4.
 */
package dialogs;

import android.content.DialogInterface;

import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity;
import com.telreto.android.feature.settings.partner.OvyPartnerActivity;
import com.telreto.android.feature.settings.profile.redeemcode.OvyRedeemCodeActivity;

import qd.a_2;

// click listener for dialog buttons; the action given at construction decides what a click does
public final class DialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch case in onClick and never changes after construction.
     */
    public final int action;

    public DialogListener(int i) {
        this.action = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 1:
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 2:
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 3:
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 4:
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 5:
                // Cases 5, 8, 9, 13, 14 and 15 read a static field of an activity class into a
                // local, then dismiss like the other cases.
                int ignored = OvyDeviceControlActivity.NO_FLAGS;
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                ignored = OvyHomeViewPagerActivity.DEFAULT_VALUE;
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 9:
                int DEFAULT_VALUE = OvyLoginActivity.defaultValue;
                a_2.n(dialog, "dialog");
                dialog.dismiss();
                break;
            case 10:
                // Code 10 only checks the dialog argument and does not call dismiss.
                DEFAULT_VALUE = OvyUpgradeToOfflineActivity.DEFAULT_VALUE;
                a_2.n(dialog, "<anonymous parameter 0>");
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                int partnerValue = OvyPartnerActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 14:
                int redeemValue = OvyRedeemCodeActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 15:
                int redeemCodeValue = OvyRedeemCodeActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            // Codes outside 0 to 15 still dismiss, so an unexpected code never leaves the dialog
            // open.
            default:
                dialog.dismiss();
                break;
        }
    }
}
