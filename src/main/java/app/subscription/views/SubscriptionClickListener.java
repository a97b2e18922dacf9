/*
 * Handles clicks on RedeemGiftFragment's buttons, with the action code fixed at construction
 * choosing the handler. Code 0 starts gift redemption, 1 calls observeSubscription on owner.X()
 * cast to OvySubscriptionActivity, and any other value calls finish on owner.X(). Redemption joins
 * the active SUBS purchases with the first SubscriptionDetails from the interactor.
 * GiftRedemptionMapper turns that into a Completable, and failures are routed to the fragment's
 * errorHandler.
 */
package app.subscription.views;

import android.view.View;

import app.account.setup.CombinerAdapter;
import app.account.setup.SwitchFunction;
import app.cycle3.LogRunnable;
import app.dispatch2.DispatchLambda;
import app.subscription.ProductType;
import app.ui.consumers.ConsumerAdapter;

import com.telreto.android.feature.subscription.OvySubscriptionActivity;

import io.reactivex.Completable;

import kotlinrt.Intrinsics;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import settings.dispatch.SettingsDispatchFunction;

import kotlin.Unit;
import bj.v_2;
import lj.b_2;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int action;
    public final RedeemGiftFragment owner;

    public SubscriptionClickListener(RedeemGiftFragment redeemGiftFragment, int action) {
        this.action = action;
        owner = redeemGiftFragment;
    }

    @Override
    public void onClick(View view) {
        // Codes do not follow lambda order: 0 goes to lambda$2 and 1 goes to lambda$0.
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

    private static void onViewCreated$lambda$0(RedeemGiftFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((OvySubscriptionActivity) owner.X()).observeSubscription();
    }

    private static void onViewCreated$lambda$1(RedeemGiftFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.X().finish();
    }

    private static void onViewCreated$lambda$2(RedeemGiftFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Single queryActivePurchases = owner.presenter.queryPurchases(ProductType.SUBS);
        // firstOrError emits the subject's first item, or an error if the subject completes
        // without one.
        Single subscriptionDetails = owner.subscriptionInteractor.subject.firstOrError();
        // Both Singles go to v_2.p with a CombinerAdapter, and i is applied with
        // owner.mainScheduler. GiftRedemptionMapper later casts the value to a Pair of the
        // purchase list and the SubscriptionDetails.
        Single scheduled = v_2.p(queryActivePurchases, subscriptionDetails, new CombinerAdapter(SwitchFunction.VARIANT_19, 11)).i(owner.mainScheduler);
        Completable execute = new b_2(5, scheduled, new DispatchLambda(24, new GiftRedemptionMapper(owner)));
        LogRunnable onRedemptionStarted2 = new LogRunnable(6);
        Function1<Throwable, Unit> onRedemptionFailed = error -> { owner.errorHandler.handle(error); return Unit.INSTANCE; };
        ConsumerAdapter failedHandler = new ConsumerAdapter(22, onRedemptionFailed);
        // CallbackCompletableObserver takes the error handler first and the completion action
        // second, so LogRunnable(6) runs only on success.
        CallbackCompletableObserver giftRedemptionFunc = new CallbackCompletableObserver(failedHandler, onRedemptionStarted2::run);
        execute.subscribe(giftRedemptionFunc);
        // The observer is added to the fragment's subscriptions() after subscribing, so it is kept
        // with the fragment's other disposables.
        owner.subscriptions().add(giftRedemptionFunc);
    }

}
