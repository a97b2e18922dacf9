/*
 * Fills a HowCanOvyHelpMeView with an account view controller built from the OvyCaldeRoActivity
 * passed in, and sets the application as its configuration.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account.setup.AccountViewController;
import app.account.setup.HelpViewCallback;
import app.onboarding.nav.ServiceProvider;
import com.telreto.android.feature.account.HowCanOvyHelpMeView;
import com.telreto.android.caldero.OvyCaldeRoActivity;

public final class HowCanOvyHelpMeViewInjector implements HelpViewCallback {
  public final AppComponent component;

  public Provider helperProvider;

  public HowCanOvyHelpMeViewInjector(AppComponent component,
      OvyCaldeRoActivity activity) {
    this.component = component;
    this.helperProvider =
        DoubleCheck.provider(new ServiceProvider(InstanceFactory.create(activity), 17));
  }

  @Override
  public void attach(HowCanOvyHelpMeView instance) {
    // helperProvider is a DoubleCheck, so every view attached through one injector gets the same
    // controller.
    instance.accountViewController = (AccountViewController) helperProvider.get();
    instance.telreToConfiguration = component.application;
  }
}
