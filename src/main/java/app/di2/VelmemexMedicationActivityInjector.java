package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;

/**
 * Handed out for OvyVelmemexMedicationActivity: holds the component and the activity, which the screen sets before it builds
 * its own graph from them.
 */
public final class VelmemexMedicationActivityInjector implements MembersInjector<OvyVelmemexMedicationActivity> {
  public final AppComponent appComponent;

  public OvyVelmemexMedicationActivity activity;

  public VelmemexMedicationActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
