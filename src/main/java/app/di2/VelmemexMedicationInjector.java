/*
 * Keeps the application component plus a public medication activity field that starts out null.
 */
package app.di2;

import app.di.ActivityInjector;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;

public final class VelmemexMedicationInjector implements ActivityInjector {
  public final AppComponent component;

  public OvyVelmemexMedicationActivity activity;

  public VelmemexMedicationInjector(AppComponent component) {
    this.component = component;
  }
}
