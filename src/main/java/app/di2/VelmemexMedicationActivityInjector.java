package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;

/**
 * Handed out for OvyVelmemexMedicationActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexMedicationActivityInjector implements MembersInjector<OvyVelmemexMedicationActivity>,
    MedicationActivityMembersInjector {
  public final AppComponent appComponent;

  public OvyVelmemexMedicationActivity activity;

  public VelmemexMedicationActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public VelmemexMedicationActivityInjector activity(OvyVelmemexMedicationActivity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public VelmemexMedicationSubcomponent build() {
    return new VelmemexMedicationSubcomponent(appComponent, new ActivityScopeHolder(), activity);
  }
}
