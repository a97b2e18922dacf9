/*
 * Keeps the application component for the period screen's subcomponent; the public activity field
 * is the slot for that screen.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;

public final class PeriodSubcomponentBuilder implements MembersInjector {
   public final AppComponent appComponent;
   public OvyVelmemexPeriodActivity activity;

   public PeriodSubcomponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
