/*
 * Holds the app component, fixed at construction, and a public daily log activity field that
 * starts null.
 */
package app.di2;

import app.di.MembersInjector;

import com.telreto.android.feature.dailylog.OvyDailyLogActivity;

public final class DailyLogSubcomponentBuilder implements MembersInjector<OvyDailyLogActivity> {
  public final AppComponent appComponent;
  public OvyDailyLogActivity activity;

  public DailyLogSubcomponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
