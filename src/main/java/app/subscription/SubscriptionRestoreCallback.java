/*
 * A one-argument callback for OvySubscriptionActivity whose switchIndex picks the reaction. It
 * closes the screen once premium is settled, starts a restore when handed a purchase list,
 * dismisses the loading dialog on an error, or finishes after an account with a valid
 * subscription. Case 1 returns the interactor's restore source; the other cases act only through
 * side effects and return Unit.
 */
package app.subscription;

import android.widget.Toast;

import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import app.model.UserAccount;
import app.premium.ExpiringPremium;
import app.premium.PendingPremium;
import app.premium.PremiumHandler;
import app.premium.PremiumHandlerImpl;
import app.premium.PremiumState;

import com.telreto.android.R;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionRestoreCallback extends Lambda implements Function1 {

    public final int switchIndex;
    public final OvySubscriptionActivity subscriptionActivity;

    public SubscriptionRestoreCallback(OvySubscriptionActivity ovySubscriptionActivity, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.subscriptionActivity = ovySubscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.switchIndex;
        OvySubscriptionActivity activity = this.subscriptionActivity;
        switch (index) {
            case 0:
                PremiumState losePremium = (PremiumState) obj;
                if (losePremium.isPremium()) {
                    // Premium that is pending or expiring keeps the screen open; any other premium
                    // state closes it, and a non-premium state does nothing.
                    if (!Intrinsics.areEqual(losePremium, PendingPremium.INSTANCE) && !Intrinsics.areEqual(losePremium, ExpiringPremium.INSTANCE)) {
                        activity.finish();
                    }
                }
                return unit;
            case 1:
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                SubscriptionInteractor subscriptionInteractor = activity.subscriptionInteractor;
                // Reaching the interactor before the activity sets it throws
                // UninitializedPropertyAccessException.
                if (subscriptionInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionInteractor");
                    throw null;
                }
                return subscriptionInteractor.restorePurchases();
            case 2:
                Throwable error = (Throwable) obj;
                Dismissable dismissable = activity.billingManager;
                // The dialog is dismissed only when a billing manager exists, and that manager
                // must be a LoadingDialogHandle or the cast throws.
                if (dismissable != null) {
                    ((LoadingDialogHandle) dismissable).dismiss();
                }
                jo.a_2 logger = jo.c_2.a;
                logger.r("RedeemGiftFragment");
                logger.d(error, "Error observing purchasUpdate");
                return unit;
            default:
                // Comparing with TRUE treats null and false alike: both show the short toast and
                // keep the screen open.
                if (Intrinsics.areEqual(((UserAccount) obj).subscriptionStatusValid, Boolean.TRUE)) {
                    PremiumHandler premiumHandler = activity.premiumHandler;
                    if (premiumHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("premiumHandler");
                        throw null;
                    }
                    ((PremiumHandlerImpl) premiumHandler).updatePremium("Subscription restored", true);
                    // The screen closes only after updatePremium has been called with true.
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.restore_purchases_no_account_error, 0).show();
                }
                return unit;
        }
    }
}
