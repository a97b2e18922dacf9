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
import android.widget.TextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.feature.velmemex.basalbodytemperature.BasalBodyTemperatureEditText;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;

/**
 * Binds the basal body temperature screen: header, temperature input, two unit texts, the
 * measurement time row, the exclude row with its switch, and two interference controls. All ten
 * views are required.
 */
public final class ActivityBiomarkerBasalBodyTemperatureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final VelmemexHeader activityVelmemexBasalBodyTemperatureHeader;

  @NonNull
  public final BasalBodyTemperatureEditText activityVelmemexBasalBodyTemperatureEditText;

  @NonNull
  public final TextView temperatureUnitDisplayString;

  @NonNull
  public final TextView temperatureUnitValidRange;

  /**
   * The time row's parent and its text are bound separately, so a layout that keeps the parent but
   * drops the text still fails binding.
   */
  @NonNull
  public final LinearLayout activityVelmemexMeasurementTimeParent;

  @NonNull
  public final TextView activityVelmemexMeasurementTimeText;

  /**
   * Both the container and the switch inside it are exposed as their own public fields.
   */
  @NonNull
  public final LinearLayout excludeTemperatureContainer;

  @NonNull
  public final SwitchMaterial activityVelmemexExcludeTemperatureSwitch;

  @NonNull
  public final VelmemexCheckboxControl activityVelmemexInterferenceControl;

  @NonNull
  public final CustomVelmemex customInterference;

  /**
   * Private, so only bind creates instances, and only after all ten lookups returned views. It
   * stores the references and checks nothing.
   */
  private ActivityBiomarkerBasalBodyTemperatureBinding(@NonNull ScrollView rootView, @NonNull VelmemexHeader activityVelmemexBasalBodyTemperatureHeader, @NonNull BasalBodyTemperatureEditText activityVelmemexBasalBodyTemperatureEditText, @NonNull TextView temperatureUnitDisplayString, @NonNull TextView temperatureUnitValidRange, @NonNull LinearLayout activityVelmemexMeasurementTimeParent, @NonNull TextView activityVelmemexMeasurementTimeText, @NonNull LinearLayout excludeTemperatureContainer, @NonNull SwitchMaterial activityVelmemexExcludeTemperatureSwitch, @NonNull VelmemexCheckboxControl activityVelmemexInterferenceControl, @NonNull CustomVelmemex customInterference) {
    this.rootView = rootView;
    this.activityVelmemexBasalBodyTemperatureHeader = activityVelmemexBasalBodyTemperatureHeader;
    this.activityVelmemexBasalBodyTemperatureEditText = activityVelmemexBasalBodyTemperatureEditText;
    this.temperatureUnitDisplayString = temperatureUnitDisplayString;
    this.temperatureUnitValidRange = temperatureUnitValidRange;
    this.activityVelmemexMeasurementTimeParent = activityVelmemexMeasurementTimeParent;
    this.activityVelmemexMeasurementTimeText = activityVelmemexMeasurementTimeText;
    this.excludeTemperatureContainer = excludeTemperatureContainer;
    this.activityVelmemexExcludeTemperatureSwitch = activityVelmemexExcludeTemperatureSwitch;
    this.activityVelmemexInterferenceControl = activityVelmemexInterferenceControl;
    this.customInterference = customInterference;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, because the root is fixed when bind runs.
    return rootView;
  }

  @NonNull
  public static ActivityBiomarkerBasalBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container. The
    // caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.activity_velmemex_basal_body_temperature, null, false));
  }

  @NonNull
  public static ActivityBiomarkerBasalBodyTemperatureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the identifier of
    // the lookup that just returned null.
    int id;
    // Each step sets id before looking up its view and breaks out on null, so only the first
    // missing view in this order is reported. For example, if the header is found but the edit
    // text is not, id equals R.id.activityVelmemexBasalBodyTemperatureEditText when the block
    // ends, and the eight later views are never looked up.
    missingId: {
      id = R.id.activityVelmemexBasalBodyTemperatureHeader;
      // ViewBindings.findChildViewById searches the views below rootView, so only views inside
      // this hierarchy can satisfy a lookup.
      VelmemexHeader activityVelmemexBasalBodyTemperatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexBasalBodyTemperatureHeader == null) {
        break missingId;
      }

      id = R.id.activityVelmemexBasalBodyTemperatureEditText;
      BasalBodyTemperatureEditText activityVelmemexBasalBodyTemperatureEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexBasalBodyTemperatureEditText == null) {
        break missingId;
      }

      id = R.id.temperatureUnitDisplayString;
      TextView temperatureUnitDisplayString = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitDisplayString == null) {
        break missingId;
      }

      id = R.id.temperatureUnitValidRange;
      TextView temperatureUnitValidRange = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitValidRange == null) {
        break missingId;
      }

      id = R.id.activityVelmemexMeasurementTimeParent;
      LinearLayout activityVelmemexMeasurementTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexMeasurementTimeParent == null) {
        break missingId;
      }

      id = R.id.activityVelmemexMeasurementTimeText;
      TextView activityVelmemexMeasurementTimeText = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexMeasurementTimeText == null) {
        break missingId;
      }

      id = R.id.excludeTemperatureContainer;
      LinearLayout excludeTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (excludeTemperatureContainer == null) {
        break missingId;
      }

      id = R.id.activityVelmemexExcludeTemperatureSwitch;
      SwitchMaterial activityVelmemexExcludeTemperatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexExcludeTemperatureSwitch == null) {
        break missingId;
      }

      id = R.id.activityVelmemexInterferenceControl;
      VelmemexCheckboxControl activityVelmemexInterferenceControl = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexInterferenceControl == null) {
        break missingId;
      }

      id = R.id.customInterference;
      CustomVelmemex customInterference = ViewBindings.findChildViewById(rootView, id);
      if (customInterference == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new ActivityBiomarkerBasalBodyTemperatureBinding((ScrollView) rootView, activityVelmemexBasalBodyTemperatureHeader, activityVelmemexBasalBodyTemperatureEditText, temperatureUnitDisplayString, temperatureUnitValidRange, activityVelmemexMeasurementTimeParent, activityVelmemexMeasurementTimeText, excludeTemperatureContainer, activityVelmemexExcludeTemperatureSwitch, activityVelmemexInterferenceControl, customInterference);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never hands back a partly filled object: any missing required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
