/*
 * Wires the terms-of-use screen: one per-activity action bar helper provider built from the scope
 * module, plus a device configuration taken from the component's data store provider in
 * injectMembers.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.dagger.DoubleCheck;
import app.dagger.InstanceHolder;
import app.inject.Provider;
import com.telreto.android.feature.termsofuse.OvyTermsOfUseActivity;
import app.device.DeviceConfigurationProvider;

public final class TermsOfUseActivityMembersInjector {
  public final AppComponent component;

  public Provider actionBarHelperProvider;

  public TermsOfUseActivityMembersInjector(AppComponent component, ActivityScopeHolder scopeModule,
      OvyTermsOfUseActivity instance) {
    this.component = component;

    this.actionBarHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeModule, InstanceHolder.create(instance)));
  }

  public void injectMembers(Object o) {
    OvyTermsOfUseActivity instance = (OvyTermsOfUseActivity) o;

    instance.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();

    // Comes from the component-wide provider, not a per-activity one, and must be a
    // DeviceConfigurationProvider or the cast throws.
    instance.deviceConfigurationProvider = (DeviceConfigurationProvider) component.dataStoreProvider.get();
  }
}
