package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.imprint.OvyImprintActivity;

/**
 * Handed out for OvyImprintActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ImprintActivityInjector implements MembersInjector<OvyImprintActivity> {
  public final AppComponent appComponent;

  public OvyImprintActivity activity;

  public ImprintActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
