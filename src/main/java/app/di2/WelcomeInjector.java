/*
 * Keeps the application component and a public welcome activity field, which the constructor does
 * not set.
 */
package app.di2;

import app.di.ActivityInjector;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;

public final class WelcomeInjector implements ActivityInjector {
  public final AppComponent component;

  public OvyWelcomeActivity activity;

  public WelcomeInjector(AppComponent component) {
    this.component = component;
  }
}
