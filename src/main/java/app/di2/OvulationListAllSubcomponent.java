/*
 * Builds the ovulation test list screen's small graph and injects it in one pass. The selected Day
 * and action bar helper are cached providers over the activity. The two repositories come from the
 * application component.
 */
package app.di2;

import app.account2.CycleRepository;
import app.actionbar.ActionBarHelper;
import app.velmemex.breast.DayArgumentProvider;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;
import com.telreto.android.io.model.Day;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class OvulationListAllSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;

   public OvulationListAllSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyOvulationListAllActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyOvulationListAllActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      // DayArgumentProvider with argument 2; the breast symptom and notes graphs pass 0 and 1 to
      // the same class.
      this.serviceProvider = DoubleCheck.provider(new DayArgumentProvider(scopeHolder, this.activityHolder, 2));
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
   }

   /**
    * Casts and delegates; any other type throws ClassCastException before a field is set.
    */
   public void injectOvulationListAllActivity(Object instance) {
      this.injectOvulationListAllActivity((OvyOvulationListAllActivity)instance);
   }

   private void injectOvulationListAllActivity(OvyOvulationListAllActivity ovulationListAllActivity) {
      ovulationListAllActivity.selectedDay = (Day)this.serviceProvider.get();
      ovulationListAllActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider2.get();
      // component.component is cast to app.account2.CycleRepository here and to VelmemexInteractor
      // in the notes graph, so the bound object must pass both casts.
      ovulationListAllActivity.photoHelper = (CycleRepository)this.component.component.get();
      // Fully qualified app.cycle3 type, distinct from the app.account2 CycleRepository imported
      // above.
      ovulationListAllActivity.dateHelper = (app.cycle3.CycleRepository)this.component.syncProvider.get();
   }
}
