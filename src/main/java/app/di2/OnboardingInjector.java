/*
 * Keeps the application component for the onboarding screen; its public presenterProvider and
 * activity fields start out null, since the constructor sets neither.
 */
package app.di2;

import app.cycle4.Account2;
import app.onboarding.nav.ApiBridgeSource;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;

public final class OnboardingInjector implements ApiBridgeSource {
  public final AppComponent component;

  public Account2 presenterProvider;

  public OvyOnboardingActivity activity;

  public OnboardingInjector(AppComponent component) {
    this.component = component;
  }
}
