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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds the root LinearLayout of item_ovulation_test plus six required child views; instances come
 * only from inflate or bind, and every field is set and non-null.
 */
public final class ItemOvulationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MaterialButtonToggleGroup resultGroup;

  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ImageView ovuImage;

  private ItemOvulationTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout timeLayout, @NonNull TextView timeText, @NonNull MaterialButtonToggleGroup resultGroup, @NonNull LinearLayout addPhotoLayout, @NonNull FrameLayout photoContainer, @NonNull ImageView ovuImage) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.resultGroup = resultGroup;
    this.addPhotoLayout = addPhotoLayout;
    this.photoContainer = photoContainer;
    this.ovuImage = ovuImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvulationTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_ovulation_test, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; with attachToParent true and a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvulationTestBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a failed one the error path knows which view was
    // missing.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the error path; the
    // constructor is reached only when all six views were found.
    missingId: {
      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.resultGroup;
      MaterialButtonToggleGroup resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.addPhotoLayout;
      LinearLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.ovuImage;
      ImageView ovuImage = ViewBindings.findChildViewById(rootView, id);
      if (ovuImage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemOvulationTestBinding((LinearLayout) rootView, timeLayout, timeText, resultGroup, addPhotoLayout, photoContainer, ovuImage);
    }
    // Lookups run in field order, so only the first missing view is reported; for example a layout
    // lacking both resultGroup and ovuImage puts resultGroup's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
