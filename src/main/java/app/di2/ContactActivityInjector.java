package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.contract.ContractActivity;

/**
 * Handed out for ContractActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ContactActivityInjector implements MembersInjector<ContractActivity> {
  public final AppComponent appComponent;

  public ContractActivity activity;

  public ContactActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
