package app.di2;

import app.di.MembersInjector;
import com.telreto.android.devs.debug.OvyDebugActivity;

/**
 * Handed out for OvyDebugActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class DebugActivityInjector implements MembersInjector<OvyDebugActivity> {
  public final AppComponent appComponent;

  public OvyDebugActivity activity;

  public DebugActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
