/*
 * Supplies the TaltaDor activity with only two dependencies. The constructor passes the scope
 * holder and activity to initialize, which wraps the activity and builds a day provider from
 * BundleFactory with 26 and a memoized kind-9 dialog helper provider. injectMembers casts its
 * argument and assigns those two values. No app component is taken or read.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.bundle.BundleFactory;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.io.model.Day;
import dialogs.DialogHelper;

public final class VelmemexTaltaDorFactory {
    /**
     * InstanceFactory provider for the activity; it rejects a null activity when created.
     */
    public Provider activityModule;
    public Provider dayProvider;
    public Provider dialogHelperProvider;

    public VelmemexTaltaDorFactory(
            ActivityScopeHolder activityScopeHolder,
            OvyVelmemexTaltaDorActivity ovyVelmemexTaltaDorActivity) {
        initialize(activityScopeHolder, ovyVelmemexTaltaDorActivity);
    }

    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyVelmemexTaltaDorActivity ovyVelmemexTaltaDorActivity) {
        this.activityModule = InstanceFactory.create(ovyVelmemexTaltaDorActivity);
        // Used as BundleFactory returns it, without DoubleCheck; 26 is the number this screen
        // passes.
        this.dayProvider = BundleFactory.create(activityModule, 26);
        // DoubleCheck makes the dialog helper one instance per factory, created on the first get.
        this.dialogHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind9(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless the instance is an OvyVelmemexTaltaDorActivity.
     */
    public final void injectMembers(Object instance) {
        OvyVelmemexTaltaDorActivity ovyVelmemexTaltaDorActivity =
                (OvyVelmemexTaltaDorActivity) instance;
        // The casts fail with ClassCastException if either provider returns another type.
        ovyVelmemexTaltaDorActivity.day = (Day) dayProvider.get();
        ovyVelmemexTaltaDorActivity.featureHelper = (DialogHelper) dialogHelperProvider.get();
    }
}
