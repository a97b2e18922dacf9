package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity;

/**
 * Handed out for OvyEditGoalActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class HistoryActivityInjector implements MembersInjector<OvyEditGoalActivity> {
  public final AppComponent appComponent;

  public OvyEditGoalActivity activity;

  public HistoryActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
