/*
 * Acts as a dependency-injection provider that builds one of three objects, chosen by the id given
 * at construction, from five injected providers. Each get call asks every provider for one value
 * and passes the five results in order to the chosen constructor, so every call makes a new
 * instance.
 */
package forgotpassword;

import billing.BillingSource;

import com.telreto.android.io.api.OvyApiInterface;

import app.cycle3.CycleRepository;

import app.database.LocalDatabase;

import errors.ErrorHandler;

import javax.inject.Provider;

import app.loading.LoadingDialogFactory;

import app.di3.Navigator;

import app.onboarding.nav.OnboardingState;

import io.reactivex.Scheduler;

import app.account2.OvyApiHolder;

import session.SessionStore;

import app.subscription.PurchaseHistorySentHandler;
import app.subscription.PurchaseTokenQueue;
import app.subscription.SubscriptionInteractor;

public final class ProviderFactory implements Provider {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * The providers must be given in the parameter order of the constructor used for the intended
     * id; a provider of the wrong type fails with ClassCastException only when get runs.
     */
    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    // Creates the instance selected by id from the five providers.
    @Override
    public final Object get() {
        int i = this.id;
        // Id 0 yields the forgot-password view model and id 1 an onboarding state; any other
        // value, including a negative one, yields a subscription interactor.
        if (i == 0) {
            return new ForgotPasswordViewModel((SessionStore) this.firstProvider.get(), (ErrorHandler) this.secondProvider.get(), (OvyApiHolder) this.thirdProvider.get(), (Scheduler) this.fourthProvider.get(), (LoadingDialogFactory) this.fifthProvider.get());
        } else if (i == 1) {
            return new OnboardingState((CycleRepository) this.firstProvider.get(), (ErrorHandler) this.secondProvider.get(), (Scheduler) this.thirdProvider.get(), (LoadingDialogFactory) this.fourthProvider.get(), (Navigator) this.fifthProvider.get());
        } else {
            return new SubscriptionInteractor((BillingSource) this.firstProvider.get(), (OvyApiInterface) this.secondProvider.get(), (PurchaseTokenQueue) this.thirdProvider.get(), (LocalDatabase) this.fourthProvider.get(), (PurchaseHistorySentHandler) this.fifthProvider.get());
        }
    }
}
