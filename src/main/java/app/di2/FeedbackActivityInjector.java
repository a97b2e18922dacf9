package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity;

/**
 * Handed out for OvyEditBirthdayActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class FeedbackActivityInjector implements MembersInjector<OvyEditBirthdayActivity> {
  public final AppComponent appComponent;

  public OvyEditBirthdayActivity activity;

  public FeedbackActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
