package premium;

import app.account.ObserverWrapper;
import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;
import app.premium.UserSession;
import app.subscription.SubscriptionInteractor;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Publishes premium statuses through statusSubject, which getStatusFlow exposes.
 * recheckEligibility refreshes it from the plan request.
 */
public final class SubscriptionViewModel extends PremiumHandlerImpl implements UserSession, CoroutineScope {
    public final SubscriptionInteractor api;
    public final CoroutineScope scope;
    public BehaviorSubject statusSubject;
    public final ThermometerHandler settings;
    public final CompositeDisposable disposables;

    public SubscriptionViewModel(SubscriptionInteractor api, ThermometerHandler settings) {
        this.api = api;
        this.settings = settings;
        this.scope = CoroutineScopeKt.MainScope();
        this.statusSubject = BehaviorSubject.create();
        this.disposables = new CompositeDisposable();
    }

    public final Observable getStatusFlow() {
        return this.statusSubject.hide();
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
            if (!kotlin.text.StringsKt.isBlank(registeredAddress)) {
                hasAddress = true;
            }
        }
        Single compose = ((SubscriptionInteractor) this.api)
                .fetchPlanResponse(hasAddress,
                        preferences.getRegisteredThermometer(),
                        forceRefresh)
                .observeOn(AndroidSchedulers.mainThread());
        PremiumCallback onSuccess = new PremiumCallback(this, 0);
        ObserverWrapper onSuccessConsumer = new ObserverWrapper(12, onSuccess);
        PremiumCallback onError = new PremiumCallback(this, 1);
        ObserverWrapper onErrorConsumer = new ObserverWrapper(13, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccessConsumer, onErrorConsumer);
        compose.subscribe(observer);

        // Every call adds another observer, and nothing here removes earlier ones.
        this.disposables.add(observer);
    }

    /** Rechecks the premium status after an event (for example a redeemed gift); the reason is logged. */
    public final void trackEvent(String reason, boolean forceRefresh) {
        recheckEligibility(reason, forceRefresh);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /** The published premium statuses (the status flow, as the settings screens observe it). */
    @Override
    public final Observable observeSubscription() {
        return getStatusFlow();
    }

    public final Observable observe() {
        return getStatusFlow();
    }

    public final Observable observeSubscriptions() {
        return getStatusFlow();
    }

    /** The premium statuses, typed for the screens that read isPremium from each. */
    @SuppressWarnings("unchecked")
    public final Observable<CycleRange2> subscriptionStatus() {
        return (Observable<CycleRange2>) getStatusFlow();
    }

    /** The published premium statuses ({@link #getStatusFlow}), as the subscription screen follows them. */
    public final bj.k_2<CycleRange2> observePremiumStatus() {
        return new pj.k0_2<CycleRange2>(getStatusFlow());
    }

    /** Rechecks the premium status after a change the plan depends on (a paired thermometer); the reason is logged. */
    public final void showMessage(String reason, boolean forceRefresh) {
        recheckEligibility(reason, forceRefresh);
    }

    /** The published premium statuses ({@link #getStatusFlow}), as the biomarker list combines them with its day. */
    public final Observable<CycleRange2> observePlans() {
        return subscriptionStatus();
    }

    /** The published premium statuses ({@link #subscriptionStatus}), as the home pager follows them. */
    @Override
    public final io.reactivex.Flowable<CycleRange2> premiumStatus() {
        return subscriptionStatus().toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }
}
