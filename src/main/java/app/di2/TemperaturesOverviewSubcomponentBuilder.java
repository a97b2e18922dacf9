package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.di.MembersInjector;

import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity;

/**
 * Holds the app component and the temperatures overview activity; that field is null until a
 * caller assigns it.
 */
public final class TemperaturesOverviewSubcomponentBuilder implements MembersInjector<OvyTemperaturesOverviewActivity> {
  public final AppComponent component;
  public OvyTemperaturesOverviewActivity activity;

  public TemperaturesOverviewSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  /** Keeps the screen to inject; Dagger-style, the builder is returned. */
  public TemperaturesOverviewSubcomponentBuilder activity(OvyTemperaturesOverviewActivity activity) {
    this.activity = activity;
    return this;
  }

  /** The screen's members injector over this component and the activity set above. */
  public TemperaturesOverviewActivityMembersInjector build() {
    return new TemperaturesOverviewActivityMembersInjector(component, new ActivityScopeHolder(), activity);
  }
}
