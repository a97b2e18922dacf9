/*
 * Keeps the application component for the ovulation test screen's subcomponent; the public
 * activity field is that screen's slot.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity;

public final class OvulationTestSubcomponentBuilder implements MembersInjector {
   public final AppComponent component;
   public OvyVelmemexOvulationTestActivity activity;

   public OvulationTestSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }
}
