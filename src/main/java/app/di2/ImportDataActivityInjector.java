package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;

/**
 * Handed out for OvyHomeViewPagerActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ImportDataActivityInjector implements MembersInjector<OvyHomeViewPagerActivity> {
  public final AppComponent appComponent;

  public OvyHomeViewPagerActivity activity;

  public ImportDataActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
