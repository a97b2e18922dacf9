/*
 * Wires the profile activity. initialize wraps the activity and builds three memoized providers: a
 * kind-5 navigator, a nested summary provider and the action bar helper. injectMembers casts its
 * argument and fills eight fields from these and from the app component. There is no error handler
 * chain here, so the only ordering need is that activityModule is built first.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di3.Navigator;
import app.di5.DateRenderer;
import com.telreto.android.feature.settings.profile.OvyProfileActivity;
import app.onboarding.nav.ServiceProvider;
import io.reactivex.Scheduler;
import app.temperature.TemperatureUnitHandler;

public final class ProfileInjector {
    public final AppComponent component;
    public Provider activityModule;
    public Provider navigatorProvider;
    public Provider summaryProvider;
    public Provider actionBarHelperProvider;

    public ProfileInjector(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyProfileActivity ovyProfileActivity) {
        this.component = appComponent;
        // The component is stored first; initialize reads its context provider for the summary
        // provider.
        initialize(activityScopeHolder, ovyProfileActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder, final OvyProfileActivity ovyProfileActivity) {
        // InstanceFactory rejects a null activity, so a null argument fails at construction.
        this.activityModule = InstanceFactory.create(ovyProfileActivity);
        this.navigatorProvider =
                DoubleCheck.provider(ActivityProvider.createForKind5(activityScopeHolder, activityModule));
        // Two ServiceProvider layers: the inner one wraps the context provider with 19 and is
        // memoized, and the outer one wraps that with 1 and is memoized again.
        this.summaryProvider =
                DoubleCheck.provider(
                        new ServiceProvider(
                                DoubleCheck.provider(new ServiceProvider(component.contextProvider, 19)), 1));
        this.actionBarHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless given the profile activity.
     */
    public final void injectMembers(Object instance) {
        OvyProfileActivity ovyProfileActivity = (OvyProfileActivity) instance;
        ovyProfileActivity.navigator = (Navigator) navigatorProvider.get();
        ovyProfileActivity.database = (AccountDataSource) component.uploadProvider.get();
        ovyProfileActivity.userStore = (DateRenderer) component.dateRendererProvider.get();
        // The cast names app.velmemex.summary.Provider in full, because javax.inject.Provider is
        // the Provider imported here.
        ovyProfileActivity.syncManager =
                (app.velmemex.summary.Provider) summaryProvider.get();
        ovyProfileActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        ovyProfileActivity.temperatureUnitHandler =
                (TemperatureUnitHandler) component.stateProvider.get();
        ovyProfileActivity.mainScheduler = (Scheduler) component.mainSchedulerProvider.get();
        // Reads component.application as a field rather than through any provider.
        ovyProfileActivity.telreToConfiguration = component.application;
    }
}
