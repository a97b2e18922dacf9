package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;

/**
 * Handed out for OvyRegistrationSocialActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class SettingsActivityInjector implements MembersInjector<OvyRegistrationSocialActivity> {
  public final AppComponent appComponent;

  public OvyRegistrationSocialActivity activity;

  public SettingsActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
