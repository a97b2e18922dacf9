package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity;

/**
 * Handed out for OvyEditEmailActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class GoalActivityInjector implements MembersInjector<OvyEditEmailActivity> {
  public final AppComponent appComponent;

  public OvyEditEmailActivity activity;

  public GoalActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
