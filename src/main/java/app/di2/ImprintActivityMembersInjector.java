/*
 * Wires the imprint screen's action bar helper: the constructor builds one provider from the scope
 * module and the wrapped activity, and injectMembers assigns its result.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.dagger.DoubleCheck;
import app.dagger.InstanceHolder;
import app.inject.Provider;
import com.telreto.android.feature.imprint.OvyImprintActivity;

public final class ImprintActivityMembersInjector {
  public Provider actionBarHelperProvider;

  public ImprintActivityMembersInjector(ActivityScopeHolder scopeModule, OvyImprintActivity instance) {
    // The activity holder is not kept in a field; only the DoubleCheck-wrapped provider survives
    // construction.
    this.actionBarHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeModule, InstanceHolder.create(instance)));
  }

  /** Injects the imprint screen's members (the subcomponent's inject). */
  public void inject(OvyImprintActivity instance) {
    injectMembers(instance);
  }

  public void injectMembers(Object o) {
    ((OvyImprintActivity) o).actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
  }
}
