// Written by hand like the view binding generator's output.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.telreto.android.feature.velmemex.VelmemexListEntry;

/**
 * Binds the biomarker list screen: 21 VelmemexListEntry rows plus the trailingEntry LinearLayout,
 * all required. It extends binding.BiomarkerBinding, which receives two of those views at
 * construction.
 */
public final class BiomarkerListBinding extends binding.BiomarkerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each row field is public and final, and is set once by the constructor from a lookup that bind
   * has already checked for null.
   */
  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryBleeding;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryPeriod;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryBasalBodyTemperature;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryCervicalFluid;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryCervix;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryOvulationTest;

  /**
   * This row is also handed to the superclass constructor, so the same view is reachable through
   * two references.
   */
  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryTaltaDor;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryIntercourse;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryPain;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryBreastSymptom;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryEmotions;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntrySleep;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntrySkin;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryHair;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryActivity;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryIllness;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryMedication;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryHygieneProduct;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryNotes;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryBirth;

  @NonNull
  public final VelmemexListEntry activityVelmemexListEntryAbort;

  /** The birth and abort rows' group after the pregnancy test row. */
  @NonNull
  public final LinearLayout trailingEntry;

  /**
   * Private, so only bind calls it, after all 22 lookups succeeded. The 21 row parameters share
   * one type, so two rows passed in swapped positions would compile and silently bind the wrong
   * views.
   */
  private BiomarkerListBinding(@NonNull ScrollView rootView, @NonNull VelmemexListEntry activityVelmemexListEntryBleeding, @NonNull VelmemexListEntry activityVelmemexListEntryPeriod, @NonNull VelmemexListEntry activityVelmemexListEntryBasalBodyTemperature, @NonNull VelmemexListEntry activityVelmemexListEntryCervicalFluid, @NonNull VelmemexListEntry activityVelmemexListEntryCervix, @NonNull VelmemexListEntry activityVelmemexListEntryOvulationTest, @NonNull VelmemexListEntry activityVelmemexListEntryTaltaDor, @NonNull VelmemexListEntry activityVelmemexListEntryIntercourse, @NonNull VelmemexListEntry activityVelmemexListEntryPain, @NonNull VelmemexListEntry activityVelmemexListEntryBreastSymptom, @NonNull VelmemexListEntry activityVelmemexListEntryEmotions, @NonNull VelmemexListEntry activityVelmemexListEntrySleep, @NonNull VelmemexListEntry activityVelmemexListEntrySkin, @NonNull VelmemexListEntry activityVelmemexListEntryHair, @NonNull VelmemexListEntry activityVelmemexListEntryActivity, @NonNull VelmemexListEntry activityVelmemexListEntryIllness, @NonNull VelmemexListEntry activityVelmemexListEntryMedication, @NonNull VelmemexListEntry activityVelmemexListEntryHygieneProduct, @NonNull VelmemexListEntry activityVelmemexListEntryNotes, @NonNull VelmemexListEntry activityVelmemexListEntryBirth, @NonNull VelmemexListEntry activityVelmemexListEntryAbort, @NonNull LinearLayout trailingEntry) {
    // Java runs the superclass constructor first, so these two views reach
    // binding.BiomarkerBinding while every field of this class is still unset.
    super(activityVelmemexListEntryTaltaDor, trailingEntry);
    this.rootView = rootView;
    // Stored again in this class's own field, next to the reference given to the superclass.
    this.trailingEntry = trailingEntry;
    this.activityVelmemexListEntryBleeding = activityVelmemexListEntryBleeding;
    this.activityVelmemexListEntryPeriod = activityVelmemexListEntryPeriod;
    this.activityVelmemexListEntryBasalBodyTemperature = activityVelmemexListEntryBasalBodyTemperature;
    this.activityVelmemexListEntryCervicalFluid = activityVelmemexListEntryCervicalFluid;
    this.activityVelmemexListEntryCervix = activityVelmemexListEntryCervix;
    this.activityVelmemexListEntryOvulationTest = activityVelmemexListEntryOvulationTest;
    this.activityVelmemexListEntryTaltaDor = activityVelmemexListEntryTaltaDor;
    this.activityVelmemexListEntryIntercourse = activityVelmemexListEntryIntercourse;
    this.activityVelmemexListEntryPain = activityVelmemexListEntryPain;
    this.activityVelmemexListEntryBreastSymptom = activityVelmemexListEntryBreastSymptom;
    this.activityVelmemexListEntryEmotions = activityVelmemexListEntryEmotions;
    this.activityVelmemexListEntrySleep = activityVelmemexListEntrySleep;
    this.activityVelmemexListEntrySkin = activityVelmemexListEntrySkin;
    this.activityVelmemexListEntryHair = activityVelmemexListEntryHair;
    this.activityVelmemexListEntryActivity = activityVelmemexListEntryActivity;
    this.activityVelmemexListEntryIllness = activityVelmemexListEntryIllness;
    this.activityVelmemexListEntryMedication = activityVelmemexListEntryMedication;
    this.activityVelmemexListEntryHygieneProduct = activityVelmemexListEntryHygieneProduct;
    this.activityVelmemexListEntryNotes = activityVelmemexListEntryNotes;
    this.activityVelmemexListEntryBirth = activityVelmemexListEntryBirth;
    // Once the constructor returns, every field holds a non-null view that bind found.
    this.activityVelmemexListEntryAbort = activityVelmemexListEntryAbort;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView fixed at bind time, the same object on every call.
    return rootView;
  }

  @NonNull
  public static BiomarkerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.activity_velmemex_list, null, false));
  }

  /**
   * Either returns a binding with all 22 views or throws. It never returns null and never returns
   * a partial binding.
   */
  @NonNull
  public static BiomarkerListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still holds the identifier of the
    // lookup that returned null.
    int id;
    // Each step sets id and then looks up its view, so the first missing view in declaration order
    // is the one reported. For example, if Sleep is absent, id equals
    // R.id.activityVelmemexListEntrySleep at the break, and Skin through trailingEntry are never
    // looked up.
    missingId: {
      id = R.id.activityVelmemexListEntryBleeding;
      // ViewBindings.findChildViewById searches the views below rootView, so only views inside
      // this hierarchy can satisfy a lookup.
      VelmemexListEntry activityVelmemexListEntryBleeding = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryBleeding == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryPeriod;
      VelmemexListEntry activityVelmemexListEntryPeriod = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryPeriod == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryBasalBodyTemperature;
      VelmemexListEntry activityVelmemexListEntryBasalBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryBasalBodyTemperature == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryCervicalFluid;
      VelmemexListEntry activityVelmemexListEntryCervicalFluid = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryCervicalFluid == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryCervix;
      VelmemexListEntry activityVelmemexListEntryCervix = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryCervix == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryOvulationTest;
      VelmemexListEntry activityVelmemexListEntryOvulationTest = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryOvulationTest == null) {
        break missingId;
      }

      // This row also goes to the superclass, and its absence fails binding exactly like any other
      // row.
      id = R.id.activityVelmemexListEntryTaltaDor;
      VelmemexListEntry activityVelmemexListEntryTaltaDor = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryTaltaDor == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryIntercourse;
      VelmemexListEntry activityVelmemexListEntryIntercourse = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryIntercourse == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryPain;
      VelmemexListEntry activityVelmemexListEntryPain = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryPain == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryBreastSymptom;
      VelmemexListEntry activityVelmemexListEntryBreastSymptom = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryBreastSymptom == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryEmotions;
      VelmemexListEntry activityVelmemexListEntryEmotions = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryEmotions == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntrySleep;
      VelmemexListEntry activityVelmemexListEntrySleep = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntrySleep == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntrySkin;
      VelmemexListEntry activityVelmemexListEntrySkin = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntrySkin == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryHair;
      VelmemexListEntry activityVelmemexListEntryHair = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryHair == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryActivity;
      VelmemexListEntry activityVelmemexListEntryActivity = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryActivity == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryIllness;
      VelmemexListEntry activityVelmemexListEntryIllness = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryIllness == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryMedication;
      VelmemexListEntry activityVelmemexListEntryMedication = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryMedication == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryHygieneProduct;
      VelmemexListEntry activityVelmemexListEntryHygieneProduct = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryHygieneProduct == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryNotes;
      VelmemexListEntry activityVelmemexListEntryNotes = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryNotes == null) {
        break missingId;
      }

      // Birth and Abort are bound as separate required rows, apart from the trailingEntry layout
      // looked up last.
      id = R.id.activityVelmemexListEntryBirth;
      VelmemexListEntry activityVelmemexListEntryBirth = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryBirth == null) {
        break missingId;
      }

      id = R.id.activityVelmemexListEntryAbort;
      VelmemexListEntry activityVelmemexListEntryAbort = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexListEntryAbort == null) {
        break missingId;
      }

      // Looked up last, so a message naming trailingEntry means all 21 rows were found and only
      // this layout was absent.
      id = R.id.trailingEntry;
      LinearLayout trailingEntry = ViewBindings.findChildViewById(rootView, id);
      if (trailingEntry == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded. The cast throws ClassCastException for a
      // non-ScrollView root, and the argument order must match the constructor's parameter order.
      return new BiomarkerListBinding((ScrollView) rootView, activityVelmemexListEntryBleeding, activityVelmemexListEntryPeriod, activityVelmemexListEntryBasalBodyTemperature, activityVelmemexListEntryCervicalFluid, activityVelmemexListEntryCervix, activityVelmemexListEntryOvulationTest, activityVelmemexListEntryTaltaDor, activityVelmemexListEntryIntercourse, activityVelmemexListEntryPain, activityVelmemexListEntryBreastSymptom, activityVelmemexListEntryEmotions, activityVelmemexListEntrySleep, activityVelmemexListEntrySkin, activityVelmemexListEntryHair, activityVelmemexListEntryActivity, activityVelmemexListEntryIllness, activityVelmemexListEntryMedication, activityVelmemexListEntryHygieneProduct, activityVelmemexListEntryNotes, activityVelmemexListEntryBirth, activityVelmemexListEntryAbort, trailingEntry);
    }
    // Only a break reaches here. getResourceName turns the numeric id into a readable resource
    // name, and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends binding here, as a NullPointerException carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
