/*
 * Adapts a b_2 action to a dialog click listener: AlertDialogHelper builds it with which 0 for the
 * positive button and 1 for the negative one, and onClick passes the clicked DialogInterface to
 * the action's r method.
 */
package dialogs;

import android.content.DialogInterface;

import nk.b_2;

import qd.a_2;

/** Generic OnClickListener that allows passing a lambda function for what to do when a button is clicked.  */
public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final b_2 clickAction;

    public final int which;

    public ActionClickListener(int i, b_2 clickAction) {
        this.which = i;
        this.clickAction = clickAction;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The switch reads the constructor's which, not the i given to onClick, so any value but 0
        // takes the default branch.
        switch (this.which) {
            case 0:
                b_2 action = this.clickAction;
                a_2.n(action, "$positiveClickAction");
                a_2.l(dialogInterface);
                action.r(dialogInterface);
                break;
            default:
                action = this.clickAction;
                a_2.n(action, "$negativeClickAction");
                a_2.l(dialogInterface);
                action.r(dialogInterface);
                break;
        }
    }
}
