package app.di2;

import contract.ContractComponent;
import app.bluetooth.ActivityScopeHolder;
import app.di.MembersInjector;
import com.telreto.android.feature.contract.OvyContractActivity;

/**
 * Handed out for OvyContractActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ContactActivityInjector implements MembersInjector<OvyContractActivity>,
    ContractComponent.Builder {
  public final AppComponent appComponent;

  public OvyContractActivity activity;

  public ContactActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ContactActivityInjector plus(OvyContractActivity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public ContractActivitySubcomponent build() {
    return new ContractActivitySubcomponent(appComponent, new ActivityScopeHolder(), activity);
  }
}
