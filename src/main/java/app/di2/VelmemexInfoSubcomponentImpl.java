/*
 * Gives the info activity a memoized ActionBarHelper built from an activity scope module and the
 * activity itself. Both inject and injectMembers set that one field.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;

import com.telreto.android.feature.velmemex.info.OvyVelmemexInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VelmemexInfoSubcomponentImpl {
  /**
   * Memoized, so repeated injections through one instance assign the same helper.
   */
  public Provider<ActionBarHelper> viewModelProvider;

  public VelmemexInfoSubcomponentImpl(ActivityScopeHolder daggerActivityScope,
      OvyVelmemexInfoActivity activityInstance) {
    // The activity is wrapped inline, not kept in a field; a null activity is refused by
    // InstanceFactory.create.
    this.viewModelProvider = DoubleCheck.provider(
        ActivityProvider.provideActionBarHelper(daggerActivityScope, InstanceFactory.create(activityInstance)));
  }

  /**
   * Throws ClassCastException if target is not an OvyVelmemexInfoActivity.
   */
  public final void injectMembers(Object target) {
    ((OvyVelmemexInfoActivity) target).actionBarHelper = viewModelProvider.get();
  }

  /**
   * The typed entry point; the argument is already an OvyVelmemexInfoActivity, so the cast in
   * injectMembers cannot fail for it.
   */
  public final void inject(OvyVelmemexInfoActivity activity) {
    injectMembers(activity);
  }
}
