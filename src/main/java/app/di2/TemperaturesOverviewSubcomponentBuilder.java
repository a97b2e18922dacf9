package app.di2;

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
}
