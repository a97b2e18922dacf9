// Written by hand like the view binding generator's output (layout fragment_ovulation_gallery).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;

public final class ActivityBiomarkerPainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final Button retryPhoto;

  @NonNull
  public final Button saveButton;

  private ActivityBiomarkerPainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageView previewImg, @NonNull Button retryPhoto, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.previewImg = previewImg;
    this.retryPhoto = retryPhoto;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiomarkerPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ovulation_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiomarkerPainBinding bind(@NonNull View rootView) {
    int id = R.id.backButton;
    ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.previewImg;
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg != null) {
        id = R.id.retryPhoto;
        Button retryPhoto = ViewBindings.findChildViewById(rootView, id);
        if (retryPhoto != null) {
          id = R.id.saveButton;
          Button saveButton = ViewBindings.findChildViewById(rootView, id);
          if (saveButton != null) {
            return new ActivityBiomarkerPainBinding((LinearLayout) rootView, backButton, previewImg,
                retryPhoto, saveButton);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
