package app.di2;

import app.di.MembersInjector;

import com.telreto.android.devs.debug.OvyDebugActivity;

/**
 * Holds the app component and the debug activity; the activity is null until set.
 */
public final class DebugSubcomponentBuilder implements MembersInjector<OvyDebugActivity> {
  public final AppComponent component;
  public OvyDebugActivity activity;

  public DebugSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }
}
