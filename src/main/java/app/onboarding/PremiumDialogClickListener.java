package app.onboarding;

import android.app.Dialog;
import android.view.View;

import app.account.setup.CombineFunction;
import app.account.setup.SwitchFunction;
import app.cycle.ui.FunctionConsumer;
import app.cycle.ui.HomeActivityCallback;

import bj.k_2;

import com.telreto.android.feature.home.OvyHomeViewPagerActivity;

import java.util.concurrent.TimeUnit;

import pj.f3_2;
import pj.v2_2;

import premium.PremiumHandler;
import premium.PremiumHandlerImpl;

import qd.Intrinsics;

public final class PremiumDialogClickListener implements View.OnClickListener {

    public final TutorialDialogFragment fragment;

    public final boolean requiresPremium;

    public PremiumDialogClickListener(TutorialDialogFragment fragment, boolean requiresPremium) {
        this.fragment = fragment;
        this.requiresPremium = requiresPremium;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = TutorialDialogFragment.DEFAULT_INDEX;
        Intrinsics.n(fragment, "this$0");
        // The dialog is dismissed first, whether or not premium is required.
        Dialog dialog = fragment.c1;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (requiresPremium) {
            // Assumes the host activity is OvyHomeViewPagerActivity; any other host fails this
            // cast.
            OvyHomeViewPagerActivity popRequires = (OvyHomeViewPagerActivity) fragment.X();
            PremiumHandler premiumHandler = popRequires.premiumHandler;
            // An unset premium handler ends in an exception instead of a silent skip.
            if (premiumHandler == null) {
                Intrinsics.d0("premiumHandler");
                throw null;
            }
            // Combine the premium status with a one-second source and report the outcome to the activity.
            v2_2 premiumStatus = ((PremiumHandlerImpl) premiumHandler).getPremiumStatus().F();
            // The one-second source means the outcome is reported no sooner than one second after
            // the click.
            f3_2 oneSecond = k_2.I(1L, TimeUnit.SECONDS, yj.e_2.b);
            CombineFunction combineFunction = CombineFunction.INSTANCE;
            k_2 combined = k_2.e(premiumStatus, oneSecond, new SwitchFunction(combineFunction, 4)).z(dj.c_2.a());
            HomeActivityCallback successCallback = new HomeActivityCallback(popRequires, 3);
            FunctionConsumer successConsumer = new FunctionConsumer(13, successCallback);
            HomeActivityCallback errorCallback = new HomeActivityCallback(popRequires, 4);
            kj.k_2 subscription = combined.B(successConsumer, new FunctionConsumer(14, errorCallback));
            // Added to the activity's disposables, so the subscription is released together with
            // the activity.
            popRequires.disposables.c(subscription);
        }
    }
}
