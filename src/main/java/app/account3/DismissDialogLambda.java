/*
 * Closes a loading dialog when a result or a failure arrives, reading the argument by the id given
 * at construction. invoke treats the argument as an Account2 for ids 1 and 2 and as a Throwable
 * for every other id. Every branch ends by dismissing the held handle, and only id 3 also logs the
 * failure. ContractActionListener builds it with id 0.
 */
package app.account3;

import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;

import app.cycle4.Account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class DismissDialogLambda extends Lambda implements Function1 {
    public final int id;
    /**
     * Stored as Dismissable but cast back to LoadingDialogHandle at every use; the constructor
     * only accepts a LoadingDialogHandle, so the casts hold.
     */
    public final Dismissable dialogHolder;
    public DismissDialogLambda(LoadingDialogHandle loadingDialogHandle,int value) {
        super(1);
        this.id = value;
        dialogHolder = loadingDialogHandle;
    }
    /**
     * Reached from invoke for ids 0, 3 to 8 and any other id except 1 and 2; each arm dismisses
     * the dialog.
     */
    public final void dismissOnFailure(Throwable p1) {
        switch (id){
            case 0->((LoadingDialogHandle) dialogHolder).dismiss();
            case 3->{
                ((LoadingDialogHandle) dialogHolder).dismiss();
                // Timber.tag sets a one-time tag for the next log call on this thread, here the
                // debug log of the throwable with a fixed message.
                Timber.Tree logger = Timber.asTree();
                Timber.tag("DeleteAccountActivity");
                logger.d(p1, "reset account failed");
            }
            case 4->((LoadingDialogHandle) dialogHolder).dismiss();
            case 5->((LoadingDialogHandle) dialogHolder).dismiss();
            case 6->((LoadingDialogHandle) dialogHolder).dismiss();
            case 7->((LoadingDialogHandle) dialogHolder).dismiss();
            case 8->((LoadingDialogHandle) dialogHolder).dismiss();
            default->((LoadingDialogHandle) dialogHolder).dismiss();
        }
    }
    @Override
    public final Object invoke(Object obj) {

        // Every path returns Unit.INSTANCE, so callers get the same value whether the argument was
        // a result or an error.
        Unit unit = Unit.INSTANCE;
        switch (id){
            case 0->dismissOnFailure((Throwable) obj);
            case 1->{
                // The cast fails with a ClassCastException for a non-null argument of any other
                // type; both inner arms then dismiss in the same way.
                Account2 o = (Account2) obj;
                switch (id){
                    case 1->((LoadingDialogHandle) dialogHolder).dismiss();
                    default->((LoadingDialogHandle) dialogHolder).dismiss();
                }
            }
            case 2->{
                Account2 o = (Account2) obj;
                switch (id){
                    case 1->((LoadingDialogHandle) dialogHolder).dismiss();
                    default->((LoadingDialogHandle) dialogHolder).dismiss();
                }
            }
            case 3->dismissOnFailure((Throwable) obj);
            case 4->dismissOnFailure((Throwable) obj);
            case 5->dismissOnFailure((Throwable) obj);
            case 6->dismissOnFailure((Throwable) obj);
            case 7->dismissOnFailure((Throwable) obj);
            case 8->dismissOnFailure((Throwable) obj);
            default->dismissOnFailure((Throwable) obj);
        }
        return unit;
    }
}
