package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity;

/**
 * Handed out for OvyVelmemexActivityActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class AccountActivityInjector implements MembersInjector<OvyVelmemexActivityActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexActivityActivity activity;

  public AccountActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
