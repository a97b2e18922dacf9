package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.bundle.BundleFactory;
import app.di.ActivityProvider;
import app.dialog.DialogHelper;
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;
import com.telreto.android.io.model.Day;

/**
 * Activity-level graph for OvyVelmemexAbortActivity. It takes no component, so it uses only
 * activity-scoped providers.
 */
public final class VelmemexAbortSubcomponent {
  public aj.b_2 activityRef;

  public ak.a_2 dayProvider;

  public ak.a_2 stateProvider;

  public VelmemexAbortSubcomponent(ActivityScopeHolder scopeHolder,
      OvyVelmemexAbortActivity activity) {
    // Both providers take activityRef, so it is assigned first.
    this.activityRef = aj.b_2.a(activity);
    // Index 11 selects what BundleFactory produces. injectMembers casts the result to Day.
    this.dayProvider =
        BundleFactory.createProvider(activityRef, 11);
    this.stateProvider =
        aj.a_2.a(ActivityProvider.createForKind9(scopeHolder, activityRef));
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
