/*
 * Wires the device choice activity. Two activity-scoped providers, built from a scope holder and
 * the activity and memoized per subcomponent, fill its alert dialog factory and navigator. The
 * application component supplies a new thermometer preferences object. inject and injectMembers do
 * the same work; inject only adds the typed parameter.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.alerts.AlertDialogFactory;
import app.di3.Navigator;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;

public final class DeviceChooseSubcomponent {
  public final AppComponent component;

  public Provider activityRef;

  public Provider bluetoothProvider;

  public Provider deviceProvider;

  public DeviceChooseSubcomponent(AppComponent component, ActivityScopeHolder scopeHolder,
      OvyDeviceChooseActivity activity) {
    this.component = component;
    this.activityRef = InstanceFactory.create(activity);
    this.bluetoothProvider =
        DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, activityRef));
    this.deviceProvider =
        DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, activityRef));
  }

  public void injectMembers(Object p) {
    // The cast throws ClassCastException for any other type. Repeated calls reuse the two memoized
    // objects but build a new ThermometerPreferences each time.
    OvyDeviceChooseActivity instance = (OvyDeviceChooseActivity) p;
    instance.alertDialogFactory = (AlertDialogFactory) bluetoothProvider.get();
    instance.navigator = (Navigator) deviceProvider.get();
    instance.thermometerHandler = component.createAppHelper();
  }

  /** Injects the device choice screen (the builder's Dagger-style entry). */
  public void inject(OvyDeviceChooseActivity activity) {
    injectMembers(activity);
  }

  /** What the screen's builder hands out: the activity, then the subcomponent. */
  public interface Builder {
    Builder activity(OvyDeviceChooseActivity activity);

    DeviceChooseSubcomponent build();
  }
}
