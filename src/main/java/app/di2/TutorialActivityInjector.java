package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;

/**
 * Handed out for OvyWelcomeActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class TutorialActivityInjector implements MembersInjector<OvyWelcomeActivity> {
  public final AppComponent appComponent;

  public OvyWelcomeActivity activity;

  public TutorialActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
