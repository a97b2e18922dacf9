/*
 * Builds the birth screen's per-activity providers and injects that screen. The constructor runs
 * setUp once. setUp wraps the activity in a provider and derives two things from it: a Day through
 * BundleFactory and a cached DialogHelper. injectBirthActivity then copies those two, plus the
 * component's account repository, into the activity's fields.
 */
package app.di2;

import app.cycle4.AccountDataSource;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.bundle.BundleFactory;
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;
import com.telreto.android.io.model.Day;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialogs.DialogHelper;
import javax.inject.Provider;

public final class BirthSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider bundleFactoryProvider;
   public Provider serviceProvider;

   public BirthSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyVelmemexBirthActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyVelmemexBirthActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      // Not wrapped in DoubleCheck, so each get() goes back to the BundleFactory product; the
      // argument 13 is passed through unchanged.
      this.bundleFactoryProvider = BundleFactory.create(this.activityHolder, 13);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind9(scopeHolder, this.activityHolder));
   }

   public void injectBirthActivity(Object instance) {
      this.injectBirthActivity((OvyVelmemexBirthActivity)instance);
   }

   private void injectBirthActivity(OvyVelmemexBirthActivity birthActivity) {
      birthActivity.day = (Day)this.bundleFactoryProvider.get();
      // Other graphs cast the component's uploadProvider to AccountDataSource, so the bound object
      // must pass both casts.
      birthActivity.database = (app.cycle4.AccountRepository)this.component.uploadProvider.get();
      birthActivity.unsavedChangesAlertDialogFactory = (DialogHelper)this.serviceProvider.get();
   }
}
