package app.subscription.views;

import android.view.View;

import app.account.setup.CombineFunction;
import app.account.setup.SwitchFunction;
import app.cycle3.LogRunnable;
import app.dispatch2.DispatchLambda;
import app.subscription.ProductType;
import app.ui.consumers.ConsumerAdapter;

import com.telreto.android.feature.subscription.OvySubscriptionActivity;

import completable.FlatMapSingle;

import kotlinrt.Intrinsics;

import observers.ComposedConsumer;

import rxcore.ApiSingle;
import rxcore.Single;

import settings.dispatch.SettingsDispatchFunction;

import single.QuerySingle;
import single.ScheduledObservable;
import single.SubjectSource;

/**
 * One class serves three buttons of RedeemGiftFragment. Action 0 starts gift redemption, 1 calls
 * observeSubscription, and any other value finishes via X().
 */
public final class SubscriptionClickListener implements View.OnClickListener {

    public final int action;
    public final RedeemGiftFragment owner;

    public SubscriptionClickListener(RedeemGiftFragment redeemGiftFragment, int action) {
        this.action = action;
        owner = redeemGiftFragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                SubscriptionClickListener.onViewCreated$lambda$2(owner, view);
                break;
            case 1:
                SubscriptionClickListener.onViewCreated$lambda$0(owner, view);
                break;
            default:
                SubscriptionClickListener.onViewCreated$lambda$1(owner, view);
                break;
        }
    }

    /**
     * The cast throws ClassCastException unless X() returns an OvySubscriptionActivity.
     */
    private static void onViewCreated$lambda$0(RedeemGiftFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((OvySubscriptionActivity) owner.X()).observeSubscription();
    }

    private static void onViewCreated$lambda$1(RedeemGiftFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.X().finish();
    }

    /**
     * Zips the active SUBS purchases with the interactor's subscription details. The pair is then
     * mapped through GiftRedemptionMapper, and the resulting call is run.
     */
    private static void onViewCreated$lambda$2(RedeemGiftFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        QuerySingle queryActivePurchases = owner.googlePlayBillingRepository.queryPurchases(ProductType.SUBS);
        SubjectSource subscriptionDetails = Single.fromSource(owner.subscriptionInteractor.subject.asObservable());
        ScheduledObservable scheduled = Single.zip(queryActivePurchases, subscriptionDetails, new CombineFunction(SwitchFunction.VARIANT_19, 11)).withScheduler(owner.mainScheduler);
        ApiSingle execute = new FlatMapSingle(5, scheduled, new DispatchLambda(24, new GiftRedemptionMapper(owner)));
        LogRunnable onRedemptionStarted2 = new LogRunnable(6);
        SettingsDispatchFunction onRedemptionFailed = new SettingsDispatchFunction(11, owner);
        ConsumerAdapter failedHandler = new ConsumerAdapter(22, onRedemptionFailed);
        ComposedConsumer giftRedemptionFunc = new ComposedConsumer(onRedemptionStarted2, failedHandler);
        execute.subscribe(giftRedemptionFunc);
        // The subscription goes into owner.disposables so it is released together with the
        // fragment's other subscriptions.
        owner.disposables.add(giftRedemptionFunc);
    }

}
