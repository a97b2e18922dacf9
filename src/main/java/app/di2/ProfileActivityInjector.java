package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.privacypolicy.OvyPrivacyPolicyActivity;

/**
 * Handed out for OvyPrivacyPolicyActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ProfileActivityInjector implements MembersInjector<OvyPrivacyPolicyActivity> {
  public final AppComponent appComponent;

  public OvyPrivacyPolicyActivity activity;

  public ProfileActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
