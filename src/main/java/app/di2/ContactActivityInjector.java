package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.contract.OvyContractActivity;

/**
 * Handed out for OvyContractActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ContactActivityInjector implements MembersInjector<OvyContractActivity> {
  public final AppComponent appComponent;

  public OvyContractActivity activity;

  public ContactActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
