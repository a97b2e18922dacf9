package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;

/**
 * Handed out for OvyOvulationListAllActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class PasswordResetActivityInjector implements MembersInjector<OvyOvulationListAllActivity> {
  public final AppComponent appComponent;

  public OvyOvulationListAllActivity activity;

  public PasswordResetActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
