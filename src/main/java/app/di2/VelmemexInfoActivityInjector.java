package app.di2;

import app.di.MembersInjector;

/**
 * No screen is routed to this injector; it only keeps the component.
 */
public final class VelmemexInfoActivityInjector implements MembersInjector {
  public final AppComponent appComponent;

  public VelmemexInfoActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
