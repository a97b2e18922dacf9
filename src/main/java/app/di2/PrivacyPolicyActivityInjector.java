package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.partner.OvyPartnerActivity;

/**
 * Handed out for OvyPartnerActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class PrivacyPolicyActivityInjector implements MembersInjector<OvyPartnerActivity> {
  public final AppComponent appComponent;

  public OvyPartnerActivity activity;

  public PrivacyPolicyActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
