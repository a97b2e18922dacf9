/*
 * Handles a dialog button for three different screens, with kind choosing which one; owner is the
 * screen and payload is its data. Kind 0 launches a PatchUserContinuation job with the birth
 * activity and its patch request. Kind 1 turns off the background-sync flag on the home fragment's
 * thermometer handler and stores false under spUploadSuccessDialogShowAgain. Any other kind
 * deletes a partner by id through the partner activity. Every path dismisses the dialog, and the
 * partner path does so before starting the delete.
 */
package yc;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;
import com.telreto.android.feature.settings.partner.OvyPartnerActivity;
import com.telreto.android.protobuf.Cycle;

import executors.BackgroundExecutors;

import app.cycle.ui.OvyHomeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ovy.partner.DeletePartnerFlow;

public final class BirthDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; a mismatched kind fails with
     * ClassCastException on click.
     */
    public final Object owner;
    public final Object payload;

    public BirthDialogClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                OvyVelmemexBirthActivity ovyVelmemexBirthActivity = (OvyVelmemexBirthActivity) obj2;
                Cycle.PatchUserRequest patchUserRequest = (Cycle.PatchUserRequest) obj;
                int i2 = OvyVelmemexBirthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ovyVelmemexBirthActivity, "this$0");
                BackgroundExecutors.launch(ovyVelmemexBirthActivity, null, new PatchUserContinuation(ovyVelmemexBirthActivity, patchUserRequest, null), 3);
                dialogInterface.dismiss();
                return;
            case 1:
                OvyHomeFragment ovyHomeFragment = (OvyHomeFragment) obj2;
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                int i3 = OvyHomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ovyHomeFragment, "this$0");
                ovyHomeFragment.getThermometerHandler().setTemperaturesSyncedInBackground(false);
                // apply writes the preference asynchronously, so the dialog closes without waiting
                // for storage.
                sharedPreferences.edit().putBoolean("spUploadSuccessDialogShowAgain", false).apply();
                dialogInterface.dismiss();
                return;
            default:
                OvyPartnerActivity ovyPartnerActivity = (OvyPartnerActivity) obj2;
                Cycle.Partner partner = (Cycle.Partner) obj;
                int i4 = OvyPartnerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ovyPartnerActivity, "this$0");
                Intrinsics.checkNotNullParameter(partner, "$partner");
                dialogInterface.dismiss();
                String id = partner.getId();
                // A null id throws here, before any delete task is launched.
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                ovyPartnerActivity.launchTask(new DeletePartnerFlow(ovyPartnerActivity, id, null));
                return;
        }
    }
}
