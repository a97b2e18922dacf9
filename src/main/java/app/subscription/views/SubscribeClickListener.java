/*
 * Handles SubscribeFragment's two buttons. Action 0 calls observeSubscription on owner.X() cast to
 * OvySubscriptionActivity, and any other action calls finish on owner.X().
 */
package app.subscription.views;

import android.view.View;

import com.telreto.android.feature.subscription.OvySubscriptionActivity;

import kotlinrt.Intrinsics;

public final class SubscribeClickListener implements View.OnClickListener {

    public final int action;
    public final SubscribeFragment owner;

    public SubscribeClickListener(SubscribeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is singled out; every other code, negative ones included, reaches the finish
        // handler.
        switch(action) {
            case 0:
                onViewCreated$lambda$0(owner, view);
                break;
            default:
                onViewCreated$lambda$1(owner, view);
        }
    }

    private static void onViewCreated$lambda$0(SubscribeFragment owner, View view) {
        // A null owner throws here, before any call is made on it.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((OvySubscriptionActivity)owner.X()).observeSubscription();
    }

    private static void onViewCreated$lambda$1(SubscribeFragment owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.X().finish();
    }

}
