package app.di2;

import app.di.MembersInjector;
import com.telreto.android.caldero.OvyCaldeRoActivity;

/**
 * Holds the component and an activity field set later by the caller.
 */
public final class CaldeRoActivityInjector implements MembersInjector {
  public final AppComponent component;

  public OvyCaldeRoActivity activity;

  public CaldeRoActivityInjector(AppComponent component) {
    this.component = component;
  }

  /** Keeps the screen; the builder is returned. */
  public CaldeRoActivityInjector setActivity(OvyCaldeRoActivity activity) {
    this.activity = activity;
    return this;
  }

  /** The injector of the help view hosted by the screen set above. */
  public HowCanOvyHelpMeViewInjector build() {
    return new HowCanOvyHelpMeViewInjector(component, activity);
  }
}
