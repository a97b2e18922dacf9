package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.OvyProfileActivity;

/**
 * Handed out for OvyProfileActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class RegistrationActivityInjector implements MembersInjector<OvyProfileActivity> {
  public final AppComponent appComponent;

  public OvyProfileActivity activity;

  public RegistrationActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
