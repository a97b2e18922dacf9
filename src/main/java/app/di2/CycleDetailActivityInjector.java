package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;

/**
 * Handed out for OvyWelsaVoActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class CycleDetailActivityInjector implements MembersInjector<OvyWelsaVoActivity> {
  public final AppComponent appComponent;

  public OvyWelsaVoActivity activity;

  public CycleDetailActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
