/*
 * Collects the device choice activity and then builds its subcomponent from the stored component
 * and that activity.
 */
package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityInjector;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;

public final class DeviceChooseInjector implements ActivityInjector, DeviceChooseSubcomponent.Builder {
  public final AppComponent component;

  public OvyDeviceChooseActivity activity;

  public DeviceChooseInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public DeviceChooseInjector activity(OvyDeviceChooseActivity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public DeviceChooseSubcomponent build() {
    // Passes on whatever activity() last stored, so activity() has to be called first; every build
    // gets a new ActivityScopeHolder.
    return new DeviceChooseSubcomponent(component, new ActivityScopeHolder(), activity);
  }
}
