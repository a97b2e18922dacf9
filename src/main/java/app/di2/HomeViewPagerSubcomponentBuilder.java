package app.di2;

import app.di.MembersInjector;
import app.bluetooth.ActivityScopeHolder;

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

  /** Sets the activity the component is built for. */
  public final HomeViewPagerSubcomponentBuilder activity(OvyHomeViewPagerActivity activity) {
    this.activity = activity;
    return this;
  }

  /** A new home pager component for the activity set before, in a fresh activity scope. */
  public final app.cycle.ui.HomeViewPagerSubcomponent build() {
    if (this.activity == null) {
      throw new IllegalStateException(OvyHomeViewPagerActivity.class.getCanonicalName() + " must be set");
    }
    return new HomeViewPagerSubcomponentImpl(this.component, new ActivityScopeHolder(), this.activity);
  }
}
