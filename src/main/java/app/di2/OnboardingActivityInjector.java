package app.di2;

import app.di.MembersInjector;

/**
 * No screen is routed to this injector; it only keeps the component.
 */
public final class OnboardingActivityInjector implements MembersInjector {
  public final AppComponent appComponent;

  public OnboardingActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
