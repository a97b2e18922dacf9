package premium;

import app.account.ObserverWrapper;
import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;
import app.subscription.BillingInteractor;
import app.subscription.SubscriptionInteractor;
import bj.v_2;
import fk.j_2;
import kotlinx.coroutines.w_2;
import pj.p_2;

/**
 * Publishes premium statuses through statusSubject, which getStatusFlow exposes.
 * recheckEligibility refreshes it from the plan request.
 */
public final class SubscriptionViewModel implements UserSession, w_2 {
    public final BillingInteractor api;
    public final kotlinx.coroutines.internal.c_2 scope;
    public zj.b_2 statusSubject;
    public final ThermometerHandler settings;
    public final ej.b_2 disposables;

    public SubscriptionViewModel(SubscriptionInteractor api, ThermometerHandler settings) {
        this.api = api;
        this.settings = settings;
        this.scope = rm.c_2.b();
        this.statusSubject = new zj.b_2();
        this.disposables = new ej.b_2();
    }

    public final p_2 getStatusFlow() {
        return this.statusSubject.t();
    }

    /**
     * forceRefresh is passed straight to fetchPlanResponse. On success, kind 0 publishes the
     * plan's status. On error, kind 1 falls back to the stored account flag.
     */
    public final void recheckEligibility(String reason, boolean forceRefresh) {
        jo.a_2 logger = jo.c_2.a;
        logger.r("Payment");
        logger.a("Triggering recheckEligibility because ".concat(reason));
        ThermometerPreferences preferences = (ThermometerPreferences) this.settings;
        String registeredAddress = preferences.getRegisteredAddress();
        // hasAddress stays false for a null address and for one that passes an.p_2.h0.
        boolean hasAddress = false;
        if (registeredAddress != null) {
            if (!an.p_2.h0(registeredAddress)) {
                hasAddress = true;
            }
        }
        v_2 compose = ((SubscriptionInteractor) this.api)
                .fetchPlanResponse(hasAddress,
                        preferences.getRegisteredThermometer(),
                        forceRefresh)
                .i(dj.c_2.a());
        PremiumCallback onSuccess = new PremiumCallback(this, 0);
        ObserverWrapper onSuccessConsumer = new ObserverWrapper(12, onSuccess);
        PremiumCallback onError = new PremiumCallback(this, 1);
        ObserverWrapper onErrorConsumer = new ObserverWrapper(13, onError);
        kj.f_2 observer = new kj.f_2(onSuccessConsumer, onErrorConsumer);
        compose.j(observer);

        // Every call adds another observer, and nothing here removes earlier ones.
        this.disposables.c(observer);
    }

    @Override
    public final j_2 g() {
        return this.scope.F;
    }
}
