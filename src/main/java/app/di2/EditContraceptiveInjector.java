/*
 * Builds and hands out the objects that the edit-contraceptive activity and its embedded
 * AreYouUsingContraceptiveView need. The constructor stores the app component and then calls
 * initialize. initialize wraps the activity as a provider and builds memoized activity-scoped
 * providers from it and the ActivityScopeHolder. Later, injectMembers and injectView read those
 * providers, along with the component's own providers, and write the results into the targets'
 * public fields. The view's alert dialog factory and the error handler chain both come from the
 * same alertDialogFactoryProvider, so any get on it yields one object.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account.setup.AreYouUsingInjector;
import app.account.setup.AccountViewController;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import com.telreto.android.feature.account.AreYouUsingContraceptiveView;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;
import app.alerts.AlertDialogFactory;
import errors.ErrorHandler;
import app.onboarding.nav.ServiceProvider;
import app.cycle3.CycleRepository;

/**
 * The interface's inject(AreYouUsingContraceptiveView) override below forwards to injectView.
 */
public final class EditContraceptiveInjector implements AreYouUsingInjector {
    public final AppComponent component;
    /**
     * Provider that returns the constructor's activity. Every ActivityProvider call, the error
     * handler chain and the ServiceProvider below are built on it.
     */
    public Provider activityModule;
    public Provider actionBarHelperProvider;
    public Provider loadingDialogFactoryProvider;
    public Provider alertDialogFactoryProvider;
    /**
     * Kind-8 provider. In this class it is used only as an input to the error handler chain.
     */
    public Provider secondProvider;
    public Provider errorHandlerProvider;
    public Provider accountViewControllerProvider;

    public EditContraceptiveInjector(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyEditContraceptiveActivity ovyEditContraceptiveActivity) {
        // The component must be stored before initialize runs, because the error handler chain
        // reads its dispatcher, context, upload and other providers.
        this.component = appComponent;
        initialize(activityScopeHolder, ovyEditContraceptiveActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyEditContraceptiveActivity ovyEditContraceptiveActivity) {
        // InstanceFactory rejects a null activity, so a null argument fails at construction
        // instead of at injection.
        this.activityModule = InstanceFactory.create(ovyEditContraceptiveActivity);
        // DoubleCheck creates the value on the first get and returns that same object afterwards,
        // so each wrapped provider here yields one instance per injector.
        this.actionBarHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
        this.loadingDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        this.alertDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind1(activityScopeHolder, activityModule));
        this.secondProvider =
                DoubleCheck.provider(ActivityProvider.createForKind8(activityScopeHolder, activityModule));
        // alertDialogFactoryProvider and secondProvider must already be assigned above, because
        // their current field values are passed in here; if the order were swapped, null would be
        // passed. The kind-5 provider nested in the view-model factory is built fresh here and
        // kept in no field.
        this.errorHandlerProvider =
                DoubleCheck.provider(
                        ServiceProviderFactory.create(
                                activityScopeHolder,
                                alertDialogFactoryProvider,
                                secondProvider,
                                component.dispatcherProvider,
                                DoubleCheck.provider(
                                        MainViewModelFactory.create(
                                                component.contextProvider,
                                                DoubleCheck.provider(
                                                        ActivityProvider.createForKind5(
                                                                activityScopeHolder, activityModule)),
                                                component.uploadProvider,
                                                component.tokenStoreProvider,
                                                component.localeProvider,
                                                component.cacheManagerProvider,
                                                component.tracerProvider,
                                                component.deviceManagerProvider,
                                                component.eventProvider)),
                                activityModule));
        // Built from the activity provider and the number 3 only, so its place in this sequence
        // does not matter.
        this.accountViewControllerProvider =
                DoubleCheck.provider(new ServiceProvider(this.activityModule, 3));
    }

    /**
     * The cast throws ClassCastException for anything but the edit-contraceptive activity.
     * Repeated calls assign the same objects again from this injector's memoized providers.
     */
    public final void injectMembers(Object instance) {
        OvyEditContraceptiveActivity ovyEditContraceptiveActivity = (OvyEditContraceptiveActivity) instance;
        ovyEditContraceptiveActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        ovyEditContraceptiveActivity.loadingDialogFactory =
                (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        // cycleApi comes from the component's syncProvider, not from a provider built in
        // initialize.
        ovyEditContraceptiveActivity.cycleApi = (CycleRepository) component.syncProvider.get();
        ovyEditContraceptiveActivity.errorHandler = (ErrorHandler) errorHandlerProvider.get();
    }

    /**
     * Sets only the view's two fields; the activity is left untouched.
     */
    public final void injectView(AreYouUsingContraceptiveView areYouUsingContraceptiveView) {
        areYouUsingContraceptiveView.accountViewController =
                (AccountViewController) accountViewControllerProvider.get();
        areYouUsingContraceptiveView.alertDialogFactory =
                (AlertDialogFactory) alertDialogFactoryProvider.get();
    }

    /** Injects the edit contraceptive screen (its Dagger-style entry). */
    public final void inject(OvyEditContraceptiveActivity activity) {
        // Both the typed entry and the Object-based one run the same casts and assignments.
        injectMembers(activity);
    }

    /** The contraceptive view's entry (AreYouUsingInjector). */
    @Override
    public final void inject(AreYouUsingContraceptiveView view) {
        injectView(view);
    }
}
