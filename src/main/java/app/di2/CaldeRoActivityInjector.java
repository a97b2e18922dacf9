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
}
