/*
 * Handles the outcome of a referral-code request for the home fragment, using a captured loading
 * dialog handle that it dismisses. Type 0 and the default type handle a Throwable by reporting it
 * and dismissing the dialog, in opposite orders. Type 1 stores the received code in the default
 * shared preferences, dismisses the dialog and shares a text that contains the code.
 */
package app.cycle.ui;

import android.content.SharedPreferences;

import bk.m_2;

import com.telreto.android.R;
import com.telreto.android.io.model.receive.ReferralResponse;

import ok.l_2;

import app.errors.ErrorHandler2;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import app.share.FeatureFlags;
import app.share.IntentLauncher;

public final class ReferralCodeCallback extends l_2 implements nk.b_2 {
    public final int type;
    public final Dismissable callback;
    public final OvyHomeFragment fragment;

    /**
     * This constructor always builds the type 0 error handler.
     */
    public ReferralCodeCallback(LoadingDialogHandle loadingDialogHandle, OvyHomeFragment ovyHomeFragment) {
        super(1);
        this.type = 0;
        this.callback = loadingDialogHandle;
        this.fragment = ovyHomeFragment;
    }

    @Override
    public final Object r(Object obj) {
        m_2 unit = m_2.a;
        OvyHomeFragment ovyHomeFragment = this.fragment;
        Dismissable dismissable = this.callback;
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                ((LoadingDialogHandle) dismissable).dismiss();
                ((ErrorHandler2) ovyHomeFragment.getErrorHandler()).handle(th);
                return unit;
            case 1:
                ReferralResponse referralResponse = (ReferralResponse) obj;
                SharedPreferences defaultSharedPreferences = uk.d0_2.o(ovyHomeFragment.Z());
                qd.a_2.m(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                String referralCode = referralResponse.getReferralCode();
                // A missing code is stored as an empty string rather than skipping the write,
                // which replaces any code saved earlier.
                if (referralCode == null) {
                    referralCode = "";
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the share below does not wait on storage.
                defaultSharedPreferences.edit().putString("spReferralCode", referralCode).apply();
                ((LoadingDialogHandle) dismissable).dismiss();
                FeatureFlags intentHandler = ovyHomeFragment.getIntentHandler();
                String string = ovyHomeFragment.getString(R.string.settings_recommend_title);
                // The shared text is built from the same value that is stored, which is never
                // null.
                String string2 = ovyHomeFragment.getString(R.string.settings_recommend_text, referralCode);
                ((IntentLauncher) intentHandler).shareText(string, string2);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                ((ErrorHandler2) ovyHomeFragment.getErrorHandler()).handle(th2);
                ((LoadingDialogHandle) dismissable).dismiss();
                return unit;
        }
    }

    public ReferralCodeCallback(OvyHomeFragment ovyHomeFragment, LoadingDialogHandle loadingDialogHandle, int i) {
        super(1);
        this.type = i;
        this.fragment = ovyHomeFragment;
        this.callback = loadingDialogHandle;
    }
}
