package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.bluetooth.ActivityScopeHolder;
import app.bundle.BundleFactory;
import app.di.ActivityProvider;
import dialogs.DialogHelper;
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;
import com.telreto.android.io.model.Day;

/**
 * Activity-level graph for OvyVelmemexAbortActivity. It takes no component, so it uses only
 * activity-scoped providers.
 */
public final class VelmemexAbortSubcomponent {
  public Provider activityRef;

  public Provider dayProvider;

  public Provider stateProvider;

  public VelmemexAbortSubcomponent(ActivityScopeHolder scopeHolder,
      OvyVelmemexAbortActivity activity) {
    // Both providers take activityRef, so it is assigned first.
    this.activityRef = InstanceFactory.create(activity);
    // Index 11 selects what BundleFactory produces. injectMembers casts the result to Day.
    this.dayProvider =
        BundleFactory.createProvider(activityRef, 11);
    this.stateProvider =
        DoubleCheck.provider(ActivityProvider.createForKind9(scopeHolder, activityRef));
  }

  /**
   * p must be an OvyVelmemexAbortActivity. Only day is stored on the activity.
   */
  public void injectMembers(Object p) {
    OvyVelmemexAbortActivity instance = (OvyVelmemexAbortActivity) p;
    instance.day = (Day) dayProvider.get();
    // resolved but not stored
    DialogHelper dialogHelper = (DialogHelper) stateProvider.get();
  }
}
