package app.di2;

import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;

/**
 * The medication screen's builder as the screen casts it: the activity, then the subcomponent that
 * injects it.
 */
public interface MedicationActivityMembersInjector {
  MedicationActivityMembersInjector activity(OvyVelmemexMedicationActivity activity);

  VelmemexMedicationSubcomponent build();
}
