package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity;

/**
 * Handed out for OvyForgotPasswordActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class HomeActivityInjector implements MembersInjector<OvyForgotPasswordActivity> {
  public final AppComponent appComponent;

  public OvyForgotPasswordActivity activity;

  public HomeActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
