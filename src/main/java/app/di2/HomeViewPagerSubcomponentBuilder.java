package app.di2;

import app.di.MembersInjector;

import com.telreto.android.feature.home.OvyHomeViewPagerActivity;

/**
 * Keeps the app component and the target activity; the activity field starts null and must be set
 * before use.
 */
public final class HomeViewPagerSubcomponentBuilder implements MembersInjector<OvyHomeViewPagerActivity> {
  public final AppComponent component;
  public OvyHomeViewPagerActivity activity;

  public HomeViewPagerSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }
}
