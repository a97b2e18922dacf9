/*
 * Handles the two outcomes of the offline upgrade in the upgrade activity, with $arity choosing
 * the branch: 0 is the success path and any other value the failure path. Success hides the
 * loading state and shows an OfflineReadyFragment with slide transitions. Failure hides the
 * loading view, reports the Throwable, and shows a dialog offering retry or customer service. It
 * then subscribes to the premium status flow on the main scheduler, passing the dialog and
 * activity to a LambdaDispatcher, and keeps the subscription in the activity's disposables.
 */
package app.offline;

import app.account.ObserverWrapper;

import android.app.AlertDialog;
import android.transition.Slide;
import android.view.View;

import androidx.fragment.app.p0_2;

import app.velmemex.ui.LambdaDispatcher;

import app.dialog2.DialogClickListener;

import com.telreto.android.R;
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity;

import dialogs.DialogListener;

import errors.ErrorHandler2;

import offlineready.OfflineReadyFragment;

import premium.SubscriptionViewModel;
import premium.UserSession;

import util.ActivityExtensions;

public final class OfflineUpgradeHandler extends ok.l_2 implements nk.b_2 {
    /**
     * Despite its name this is not an arity. It picks the branch in r, and the lambda's arity is
     * the 1 passed to super.
     */
    public final int $arity;
    public final OvyUpgradeToOfflineActivity activity;

    public OfflineUpgradeHandler(OvyUpgradeToOfflineActivity ovyUpgradeToOfflineActivity, int i) {
        super(1);
        this.$arity = i;
        this.activity = ovyUpgradeToOfflineActivity;
    }

    @Override
    public final Object r(Object obj) {
        int i = this.$arity;
        OvyUpgradeToOfflineActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = OvyUpgradeToOfflineActivity.stableFlags;
                ActivityExtensions.hideLoading(activity);
                View loadingView = activity.loadingView;
                // loadingView is required. If it is null, the code below passes the field name to
                // qd.a_2.d0, and if that returns, throw null raises NullPointerException.
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                    OfflineReadyFragment ownedFragment = new OfflineReadyFragment();
                    p0_2 fragmentManager = activity.t();
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    // Both transitions are set on the fragment's l() object, in fields i and k,
                    // before the fragment is handed to the transaction.
                    Slide slide = new Slide(80);
                    ownedFragment.l().i = slide;
                    Slide slide2 = new Slide(80);
                    ownedFragment.l().k = slide2;
                    transaction.j(R.id.offlineFragmentContainer, ownedFragment, ownedFragment.t0);
                    transaction.e(false);
                    return bk.m_2.a;
                }
                qd.a_2.d0("loadingView");
                throw null;
            default:
                // In this branch obj is the failure, so a non-Throwable makes the cast throw
                // ClassCastException.
                Throwable t = (Throwable) obj;
                View errorLoadingView = activity.loadingView;
                if (errorLoadingView == null) {
                    qd.a_2.d0("loadingView");
                    throw null;
                }
                errorLoadingView.setVisibility(8);
                ErrorHandler2 errorHandler = activity.getAppComponent().errorHandler();
                qd.a_2.l(t);
                errorHandler.handle(t);
                // The positive button uses DialogClickListener id 8 with the activity, and the
                // negative button uses DialogListener id 10. show() displays the dialog and
                // returns it, and that dialog is kept for the status subscription below.
                AlertDialog offlineCanNotCreateDialog = new AlertDialog.Builder(activity).setTitle(R.string.offlineimport_failed_header).setMessage(R.string.offlineimport_failed_body).setPositiveButton(R.string.offlineimport_failed_repeat, new DialogClickListener(8, activity)).setNegativeButton(R.string.offlineimport_failed_customerservice_button, new DialogListener(10)).show();
                qd.a_2.m(offlineCanNotCreateDialog, "show(...)");
                UserSession userSession = activity.premiumHandler;
                if (userSession != null) {
                    // premiumHandler is cast to SubscriptionViewModel, so any other UserSession
                    // implementation throws ClassCastException here.
                    bj.k_2 statusFlow = ((SubscriptionViewModel) userSession).getStatusFlow();
                    bj.u_2 mainScheduler = activity.mainScheduler;
                    if (mainScheduler == null) {
                        qd.a_2.d0("mainScheduler");
                        throw null;
                    }
                    // Status items are moved to mainScheduler before the dispatcher receives them.
                    // The dispatcher holds the dialog and the activity.
                    bj.k_2 flowableObserveOn = statusFlow.z(mainScheduler);
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(21, offlineCanNotCreateDialog, activity);
                    // Errors go to b9.a_2.e. The subscription is added to activity.disposables,
                    // keeping it with the activity's other subscriptions.
                    kj.k_2 subscription = flowableObserveOn.B(new ObserverWrapper(11, lambdaDispatcher), b9.a_2.e);
                    activity.disposables.c(subscription);
                    return bk.m_2.a;
                }
                qd.a_2.d0("premiumHandler");
                throw null;
        }
    }
}
