// Written by hand like the view binding generator's output (layout fragment_ovulation_camera).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;

/**
 * Typed access to the camera layout's PreviewView. The constructor is private, so every instance
 * comes from inflate or bind.
 */
public final class ActionButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView viewFinder;

  private ActionButtonViewBinding(@NonNull FrameLayout rootView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout parameters resolve against that
    // parent. Attaching happens in the next step, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_ovulation_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonViewBinding bind(@NonNull View rootView) {
    PreviewView viewFinder = ViewBindings.findChildViewById(rootView, R.id.viewFinder);
    // A missing viewFinder stops binding with a NullPointerException that names the resource, so
    // no binding is ever returned with a null view.
    if (viewFinder == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.viewFinder)));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActionButtonViewBinding((FrameLayout) rootView, viewFinder);
  }
}
