package app.di2;

import app.di.ActivityInjector;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;

/**
 * Holds the component and a slot for the device-choose activity. It injects nothing itself.
 */
public final class DeviceChooseInjector implements ActivityInjector {
  public final AppComponent component;

  public OvyDeviceChooseActivity activity;

  public DeviceChooseInjector(AppComponent component) {
    this.component = component;
  }
}
