package premium;

import com.telreto.android.io.model.Purpose;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * The premium handler of the app: the status comes from the subscription plan request, which
 * recheckEligibility runs again (forceRefresh skips the cached plan).
 */
public abstract class PremiumHandlerImpl implements PremiumHandler {

    public abstract void recheckEligibility(String reason, boolean forceRefresh);

    public final void updatePremiumStatus(String reason, boolean forceRefresh) {
        recheckEligibility(reason, forceRefresh);
    }

    public final void updatePremium(String reason, boolean forceRefresh) {
        recheckEligibility(reason, forceRefresh);
    }

    public final Flowable<CycleRange2> getPremiumStatus() {
        return premiumStatus();
    }

    @Override
    public Observable<?> observeSubscription() {
        return premiumStatus().toObservable();
    }

    /** A purpose without premium may change what the plan offers, so the plan is asked again. */
    @Override
    public void onPurposeChanged(Purpose purpose, CycleRange2 status) {
        if (!status.isPremium()) {
            recheckEligibility("Purpose changed to " + purpose, true);
        }
    }
}
