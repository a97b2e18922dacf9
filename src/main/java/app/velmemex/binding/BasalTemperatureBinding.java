// Written by hand like the view binding generator's output.
package app.velmemex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.velmemex.basalbodytemperature.BasalBodyTemperatureEditText;

/**
 * Binding of the basal body temperature row: a LinearLayout root holding title, subtitle, the
 * temperature field with its label and Bluetooth image, the measurement time and the exclude
 * switch. Instances come only from bind.
 */
public final class BasalTemperatureBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it back with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout temperatureOuterContainer;

  @NonNull
  public final LinearLayout temperatureContainer;

  @NonNull
  public final TextView temperatureLabel;

  @NonNull
  public final BasalBodyTemperatureEditText temperatureEditText;

  @NonNull
  public final ImageView bluetoothImage;

  @NonNull
  public final LinearLayout measurementTimeParent;

  @NonNull
  public final TextView measurementTimeText;

  @NonNull
  public final SwitchMaterial excludeTemperatureSwitch;

  private BasalTemperatureBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitle, @NonNull LinearLayout temperatureOuterContainer, @NonNull LinearLayout temperatureContainer, @NonNull TextView temperatureLabel, @NonNull BasalBodyTemperatureEditText temperatureEditText, @NonNull ImageView bluetoothImage, @NonNull LinearLayout measurementTimeParent, @NonNull TextView measurementTimeText, @NonNull SwitchMaterial excludeTemperatureSwitch) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.temperatureOuterContainer = temperatureOuterContainer;
    this.temperatureContainer = temperatureContainer;
    this.temperatureLabel = temperatureLabel;
    this.temperatureEditText = temperatureEditText;
    this.bluetoothImage = bluetoothImage;
    this.measurementTimeParent = measurementTimeParent;
    this.measurementTimeText = measurementTimeText;
    this.excludeTemperatureSwitch = excludeTemperatureSwitch;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The temperature field, under the name the click listener of the row reads. */
  @NonNull
  public BasalBodyTemperatureEditText getEtTemperature() {
    return temperatureEditText;
  }

  /**
   * Looks up all ten ids under rootView and returns a binding only when every one is found. The
   * first missing id raises a NullPointerException naming it.
   */
  @NonNull
  public static BasalTemperatureBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this labeled block past the return and reaches the throw below. For
    // example, if the title is found but the subtitle is not, the break at the subtitle check
    // leaves id set to the subtitle's id.
    missingId: {
      id = R.id.dailyLogBasalBodyTemperatureTitle;
      // ViewBindings.findChildViewById searches the children of rootView and returns the result
      // typed to the declared variable.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureOuterContainer;
      LinearLayout temperatureOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (temperatureOuterContainer == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureContainer;
      LinearLayout temperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (temperatureContainer == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureLabel;
      TextView temperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLabel == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureEditText;
      // The generic lookup returns the app's own edit text type directly, so the field needs no
      // cast.
      BasalBodyTemperatureEditText temperatureEditText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureEditText == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureBluetoothImage;
      ImageView bluetoothImage = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImage == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureMeasurementTimeParent;
      LinearLayout measurementTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (measurementTimeParent == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureMeasurementTimeText;
      TextView measurementTimeText = ViewBindings.findChildViewById(rootView, id);
      if (measurementTimeText == null) {
        break missingId;
      }

      id = R.id.dailyLogBasalBodyTemperatureExcludeSwitch;
      SwitchMaterial excludeTemperatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (excludeTemperatureSwitch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new BasalTemperatureBinding((LinearLayout) rootView, titleText, subtitle, temperatureOuterContainer, temperatureContainer, temperatureLabel, temperatureEditText, bluetoothImage, measurementTimeParent, measurementTimeText, excludeTemperatureSwitch);
    }
    // Reached only through a break, so id here is always the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
