/*
 * Keeps the application component for the device control screen's subcomponent; the activity field
 * is its public screen slot.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.bluetooth.OvyDeviceControlActivity;

public final class DeviceControlSubcomponentBuilder implements MembersInjector {
   public final AppComponent component;
   public OvyDeviceControlActivity activity;

   public DeviceControlSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }
}
