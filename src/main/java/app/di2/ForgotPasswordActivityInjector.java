package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;

/**
 * Handed out for OvyEditContraceptiveActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class ForgotPasswordActivityInjector implements MembersInjector<OvyEditContraceptiveActivity> {
  public final AppComponent appComponent;

  public OvyEditContraceptiveActivity activity;

  public ForgotPasswordActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
