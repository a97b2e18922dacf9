/*
 * One-argument Kotlin lambda that SubscriptionViewModel.recheckEligibility builds twice per plan
 * fetch, kind 0 for success and kind 1 for error, both tied to the same view model and run on the
 * main thread. Each outcome ends by pushing a CycleRange2 status into the owner's statusSubject,
 * whose observers then see the latest status.
 */
package premium;

import app.cycle4.Account2;
import app.database.TrackingQueries;
import app.subscription.SubscriptionDetails;
import app.subscription.SubscriptionInteractor;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SubscriptionViewModel owner;

    public PremiumCallback(SubscriptionViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwable) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        SubscriptionViewModel viewModel;
        // Any nonzero kind is the error path; the argument is then the failure Throwable rather
        // than plan details.
        if (kind != 0) {
            Throwable error = (Throwable) throwable;
            jo.a_2 logger = jo.c_2.a;
            logger.r("Payment");
            logger.d(error, "Error with PremiumHandler");
            viewModel = this.owner;
            // Fall back to the subscription flag stored in the local database
            app.cash.sqldelight.Query query = ((TrackingQueries) ((SubscriptionInteractor) viewModel.api).database)
                    .listQuery.selectCurrentAccount();
            Object row = query.executeAsOneOrNull();
            if (row == null) {
                throw new NullPointerException("ResultSet returned null for " + query);
            }
            // Comparing with Boolean.TRUE means a null flag counts as not valid and leads to
            // IneligibleStatus.
            if (Intrinsics.areEqual(((Account2) row).subscriptionStatusValid, Boolean.TRUE)) {
                viewModel.statusSubject.onNext(EligibleStatus.INSTANCE);
            } else {
                viewModel.statusSubject.onNext(IneligibleStatus.INSTANCE);
            }
        } else {
            SubscriptionDetails subscriptionDetails = (SubscriptionDetails) throwable;
            viewModel = this.owner;
            // Success publishes whatever status the plan response maps its status icon to.
            viewModel.statusSubject.onNext(subscriptionDetails.subscriptionPlanResponse.getStatusIconAsPremiumStatus());
        }
        return unit;
    }
}
