/*
 * Supplies the social registration activity. initialize wraps the activity and builds memoized
 * navigator and loading dialog providers. injectMembers then fills five fields from those
 * providers and from the app component. With no error handler chain, the only ordering need is
 * that activityModule exists first.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account2.LoginRepository;
import app.di3.Navigator;
import app.loading.LoadingDialogFactory;
import app.subscription.SubscriptionInteractor;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import io.reactivex.Scheduler;

public final class RegistrationSocialFactory {
    public final AppComponent component;
    public Provider activityModule;
    public Provider navigatorProvider;
    public Provider loadingDialogFactoryProvider;

    public RegistrationSocialFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyRegistrationSocialActivity ovyRegistrationSocialActivity) {
        this.component = appComponent;
        // component is not read during initialize here, only later in injectMembers.
        initialize(activityScopeHolder, ovyRegistrationSocialActivity);
    }

    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyRegistrationSocialActivity ovyRegistrationSocialActivity) {
        // InstanceFactory rejects a null activity, so construction fails on null.
        this.activityModule = InstanceFactory.create(ovyRegistrationSocialActivity);
        this.navigatorProvider =
                DoubleCheck.provider(ActivityProvider.createForKind5(activityScopeHolder, activityModule));
        this.loadingDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless given the social registration activity. The navigator and
     * loading dialog objects stay the same on later calls.
     */
    public final void injectMembers(Object instance) {
        OvyRegistrationSocialActivity ovyRegistrationSocialActivity =
                (OvyRegistrationSocialActivity) instance;
        ovyRegistrationSocialActivity.navigator = (Navigator) navigatorProvider.get();
        ovyRegistrationSocialActivity.loadingDialogFactory =
                (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        // interactor and socialAuthHelper come from component providers; the casts fail if those
        // providers return another type.
        ovyRegistrationSocialActivity.interactor =
                (LoginRepository) component.backgroundTaskProvider.get();
        ovyRegistrationSocialActivity.socialAuthHelper =
                (SubscriptionInteractor) component.alertProvider.get();
        ovyRegistrationSocialActivity.mainScheduler = (Scheduler) component.mainSchedulerProvider.get();
    }
}
