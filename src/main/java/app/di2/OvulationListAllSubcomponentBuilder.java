/*
 * Keeps the application component for the ovulation list screen's subcomponent; the public
 * activity field is the slot for that screen.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;

public final class OvulationListAllSubcomponentBuilder implements MembersInjector {
   public final AppComponent appComponent;
   public OvyOvulationListAllActivity activity;

   public OvulationListAllSubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
