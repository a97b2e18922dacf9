package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;

/**
 * Handed out for OvyEditFirstNameActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class HelpActivityInjector implements MembersInjector<OvyEditFirstNameActivity> {
  public final AppComponent appComponent;

  public OvyEditFirstNameActivity activity;

  public HelpActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
