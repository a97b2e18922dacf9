/*
 * Injects the Bluetooth pairing screen for pairing.ActivityComponent; inject delegates to
 * injectRxDevicePairActivity. Only two per-screen providers are built: kind 5 for the navigator
 * and kind 0 for the action bar helper. The other values come from the app component at injection
 * time, and a ThermometerBleManager is constructed during injection.
 */
package app.di2;

import pairing.ActivityComponent;
import android.content.SharedPreferences;
import app.action.ThermometerBleManager;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di3.Navigator;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.provide.Provider;
import app.temperature.TemperatureUnitHandler;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;

public final class RxDevicePairActivitySubcomponent implements ActivityComponent {
    public Provider helperProvider;
    public Provider actionBarHelperProvider;

    public final AppComponent component;

    public RxDevicePairActivitySubcomponent(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyRxDevicePairActivity activityInstance
    ) {
        this.component = appComponent;

        // Each of these two lines wraps the activity in its own InstanceHolder, rather than
        // sharing one holder as the other subcomponents here do.
        helperProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, InstanceHolder.wrap(activityInstance)));
        actionBarHelperProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, InstanceHolder.wrap(activityInstance)));
    }

    public final void injectRxDevicePairActivity(Object instance) {
        OvyRxDevicePairActivity ovyRxDevicePairActivity = (OvyRxDevicePairActivity) instance;
        ovyRxDevicePairActivity.appHelper = component.createAppHelper();
        // Resolved here without being assigned to the activity.
        SharedPreferences sharedPreferences = (SharedPreferences) component.downloadProvider.get();
        // The kind 5 result is cast to app.di3.ActivityNavigator.
        ovyRxDevicePairActivity.navigator = (app.di3.ActivityNavigator) helperProvider.get();
        ovyRxDevicePairActivity.actionBarHelper = (app.actionbar.ActionBarHelper) actionBarHelperProvider.get();
        ovyRxDevicePairActivity.ovyApplication = component.application;
        // A new ThermometerBleManager is built on every injection, from a separate
        // createAppHelper() call and the temperature unit handler.
        ovyRxDevicePairActivity.thermometerBleManager = new ThermometerBleManager(component.createAppHelper(), (TemperatureUnitHandler) component.stateProvider.get());
    }

    /** Injects the pairing screen (pairing.ActivityComponent). */
    @Override
    public void inject(OvyRxDevicePairActivity activity) {
        injectRxDevicePairActivity(activity);
    }
}
