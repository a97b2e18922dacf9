/*
 * Handles a click in the tutorial dialog. It dismisses the dialog and, when requiresPremium is
 * set, asks the hosting home activity's premium handler for the current premium status. That
 * status is combined with a one-second timer, and the outcome is delivered on the Android main
 * thread to one of two activity callbacks. The subscription is added to the activity's disposables
 * collection.
 */
package app.onboarding;

import android.app.Dialog;
import android.view.View;

import app.account.setup.CombineFunction;
import app.cycle.ui.FunctionConsumer;
import app.cycle.ui.HomeActivityCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.telreto.android.feature.home.OvyHomeViewPagerActivity;

import combiners.BiFunctionAdapter;

import java.util.concurrent.TimeUnit;


import premium.PremiumHandler;
import premium.PremiumHandlerImpl;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Checked for null because the fragment may have no dialog at the moment of the click.
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (requiresPremium) {
            // requireActivity throws if the fragment is not attached, and the cast fails with
            // ClassCastException for any host other than the home view-pager activity.
            OvyHomeViewPagerActivity popRequires = (OvyHomeViewPagerActivity) fragment.requireActivity();
            PremiumHandler premiumHandler = popRequires.premiumHandler;
            // Throws UninitializedPropertyAccessException when the activity has not yet been given
            // its handler.
            if (premiumHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("premiumHandler");
                throw null;
            }
            // Combine the premium status with a one-second source and report the outcome to the activity.
            Observable premiumStatus = ((PremiumHandlerImpl) premiumHandler).getPremiumStatus().toObservable();
            // combineLatest emits only after both sources have emitted, so this single tick holds
            // back the first result for at least one second. Later status emissions pair with that
            // same tick.
            Observable<Long> oneSecond = Observable.timer(1L, TimeUnit.SECONDS, Schedulers.computation());
            CombineFunction combineFunction = CombineFunction.INSTANCE;
            // The timer emits on the computation scheduler, so observeOn moves delivery to the
            // main thread before the activity callbacks run.
            Observable combined = Observable.combineLatest(premiumStatus, oneSecond, new BiFunctionAdapter(combineFunction, 4)).observeOn(AndroidSchedulers.mainThread());
            HomeActivityCallback successCallback = new HomeActivityCallback(popRequires, 3);
            FunctionConsumer successConsumer = new FunctionConsumer(13, successCallback);
            HomeActivityCallback errorCallback = new HomeActivityCallback(popRequires, 4);
            // The first consumer receives each combined value; the second receives an error from
            // either source.
            Disposable subscription = combined.subscribe(successConsumer, new FunctionConsumer(14, errorCallback));
            popRequires.getDisposables().add(subscription);
        }
    }
}
