package premium;

import app.cycle4.Account2;
import app.database.TrackingQueries;
import app.subscription.SubscriptionDetails;
import app.subscription.SubscriptionInteractor;
import qd.a_2;

/**
 * Handles both outcomes of the plan request. Kind 0 takes the success value, and any other kind
 * takes the error. Both publish a status to the owner.
 */
public final class PremiumCallback extends ok.l_2 implements nk.b_2 {
    public final int kind;
    public final SubscriptionViewModel owner;

    public PremiumCallback(SubscriptionViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object r(Object throwable) {
        bk.m_2 unit = bk.m_2.a;
        int kind = this.kind;
        SubscriptionViewModel viewModel;
        // A non-zero kind means the request failed, and the argument is the Throwable.
        if (kind != 0) {
            Throwable error = (Throwable) throwable;
            jo.a_2 logger = jo.c_2.a;
            logger.r("Payment");
            logger.d(error, "Error with PremiumHandler");
            viewModel = this.owner;
            // Fall back to the subscription flag stored in the local database
            g1.g_2 query = ((TrackingQueries) ((SubscriptionInteractor) viewModel.api).database)
                    .queries.selectAccount();
            // With no account row this throws, and no status is published for the failure.
            Object row = query.n();
            if (row == null) {
                throw new NullPointerException("ResultSet returned null for " + query);
            }
            // Only an explicit TRUE counts as eligible. False or null publishes IneligibleStatus.
            if (a_2.c(((Account2) row).subscriptionStatusValid, Boolean.TRUE)) {
                viewModel.statusSubject.f(EligibleStatus.INSTANCE);
            } else {
                viewModel.statusSubject.f(IneligibleStatus.INSTANCE);
            }
        } else {
            SubscriptionDetails subscriptionDetails = (SubscriptionDetails) throwable;
            viewModel = this.owner;
            viewModel.statusSubject.f(subscriptionDetails.subscriptionPlanResponse.getStatusIconAsPremiumStatus());
        }
        return unit;
    }
}
