/*
 * Serves the edit-goal screen and the HowCanOvyHelpMeView. attach gives the view an account view
 * controller, taken from a ServiceProvider over the wrapped activity, plus the application object.
 * injectGoalActivity, also reachable as inject, sets only the activity's cycle repository from the
 * app component. No scope holder is involved.
 */
package app.di2;

import app.account.setup.AccountViewController;
import app.account.setup.HelpViewCallback;
import app.cycle3.CycleRepository;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.onboarding.nav.ServiceProvider;
import javax.inject.Provider;
import com.telreto.android.feature.account.HowCanOvyHelpMeView;
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity;

public final class EditGoalActivitySubcomponent implements HelpViewCallback {
  public Provider appLifecycleTrackerProvider;

  public final AppComponent component;

  public EditGoalActivitySubcomponent(AppComponent appComponent, OvyEditGoalActivity testActivity) {
    this.component = appComponent;
    InstanceHolder activityInstanceHolder = InstanceHolder.wrap(testActivity);
    // Selector 4 is passed to ServiceProvider unchanged; the reminder subcomponent uses the same
    // class with 5.
    appLifecycleTrackerProvider = DoubleCheck.memoize(new ServiceProvider(activityInstanceHolder, 4));
  }

  @Override
  public final void attach(HowCanOvyHelpMeView instance) {
    instance.accountViewController = (AccountViewController) appLifecycleTrackerProvider.get();
    // The application field is read directly, not through a provider.
    instance.telreToConfiguration = component.application;
  }

  public final void injectGoalActivity(Object instance) {
    ((OvyEditGoalActivity) instance).cycleApiInterface = (CycleRepository) component.syncProvider.get();
  }

  /** Injects the screen's fields (the name the screen calls; same as injectGoalActivity). */
  public final void inject(Object instance) {
    injectGoalActivity(instance);
  }
}
