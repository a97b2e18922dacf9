/*
 * Injects the pair-successful screen from the application component alone: it builds no providers
 * of its own and needs no activity scope holder.
 */
package app.di2;

import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity;
import app.cycle3.CycleRepository;

public final class DevicePairSuccessfulSubcomponent {
   public final AppComponent component;

   public DevicePairSuccessfulSubcomponent(AppComponent component) {
      this.component = component;
   }

   public void injectDevicePairSuccessfulActivity(Object instance) {
      this.injectDevicePairSuccessfulActivity((OvyDevicePairSuccessfulActivity)instance);
   }

   private void injectDevicePairSuccessfulActivity(OvyDevicePairSuccessfulActivity devicePairSuccessfulActivity) {
      // createAppHelper is called on each injection rather than cached in this subcomponent.
      devicePairSuccessfulActivity.appHelper = this.component.createAppHelper();
      devicePairSuccessfulActivity.cycleApi = (CycleRepository)this.component.syncProvider.get();
   }
}
