// Written by hand like the view binding generator's output (layout fragment_ovulation_gallery; the camera's
// controls in fragment_ovulation_camera hold only the shutter, backButton, so the other views are optional).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;

/**
 * Binding whose only required view is backButton. previewImg, retryPhoto and saveButton hold their
 * views when present and null otherwise, so code using them must check for null first.
 */
public final class ActivityBiomarkerPainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  public final ImageView previewImg;

  public final Button retryPhoto;

  public final Button saveButton;

  private ActivityBiomarkerPainBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      ImageView previewImg, Button retryPhoto, Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.previewImg = previewImg;
    this.retryPhoto = retryPhoto;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiomarkerPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the gallery layout. The parent supplies layout parameters, and attachment happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ovulation_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiomarkerPainBinding bind(@NonNull View rootView) {
    // backButton is checked before anything else. Without it, binding throws a
    // NullPointerException naming its resource instead of returning.
    ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.backButton)));
    }
    // The root is kept as a plain View with no cast, so any root type binds. The three optional
    // lookups are passed through unchecked, each null when its view is absent.
    return new ActivityBiomarkerPainBinding(rootView, backButton,
        ViewBindings.findChildViewById(rootView, R.id.previewImg),
        ViewBindings.findChildViewById(rootView, R.id.retryPhoto),
        ViewBindings.findChildViewById(rootView, R.id.saveButton));
  }
}
