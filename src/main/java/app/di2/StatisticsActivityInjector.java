package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity;

/**
 * Handed out for OvyReminderBreastSelfExamActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class StatisticsActivityInjector implements MembersInjector<OvyReminderBreastSelfExamActivity> {
  public final AppComponent appComponent;

  public OvyReminderBreastSelfExamActivity activity;

  public StatisticsActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
