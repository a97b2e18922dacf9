package app.di2;

import app.bluetooth.ActivityScopeHolder;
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

  /** The activity-scope module handed in with backStackEntry; a new one when none is given. */
  public ActivityScopeHolder scopeModule = new ActivityScopeHolder();

  /** Keeps the screen to inject; Dagger-style, the builder is returned. */
  public DebugSubcomponentBuilder activity(OvyDebugActivity activity) {
    this.activity = activity;
    return this;
  }

  /** Binds the activity-scope module the screen builds for its graph. */
  public DebugSubcomponentBuilder backStackEntry(ActivityScopeHolder scopeModule) {
    this.scopeModule = scopeModule;
    return this;
  }

  /** The screen's members injector over this component, the module and the activity. */
  public DebugActivityMembersInjector build() {
    return new DebugActivityMembersInjector(component, scopeModule, activity);
  }
}
