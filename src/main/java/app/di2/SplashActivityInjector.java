package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;

/**
 * Handed out for OvyReminderActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class SplashActivityInjector implements MembersInjector<OvyReminderActivity> {
  public final AppComponent appComponent;

  public OvyReminderActivity activity;

  public SplashActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
