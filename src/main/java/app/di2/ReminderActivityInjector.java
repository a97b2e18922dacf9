package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.registration.OvyRegistrationActivity;

/**
 * Handed out for OvyRegistrationActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ReminderActivityInjector implements MembersInjector<OvyRegistrationActivity> {
  public final AppComponent appComponent;

  public OvyRegistrationActivity activity;

  public ReminderActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
