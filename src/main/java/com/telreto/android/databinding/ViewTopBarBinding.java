// Written like the view binder compiler's output for view_top_bar (merge root).
package com.telreto.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;

/**
 * Like the other bindings without inflate, it expects the caller to inflate view_top_bar into a
 * parent and pass that parent. Both click areas must be found beneath it.
 */
public final class ViewTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftClickArea;

  @NonNull
  public final FrameLayout rightClickArea;

  private ViewTopBarBinding(@NonNull View rootView, @NonNull ImageView leftClickArea,
      @NonNull FrameLayout rightClickArea) {
    this.rootView = rootView;
    this.leftClickArea = leftClickArea;
    this.rightClickArea = rightClickArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarBinding bind(@NonNull View rootView) {
    // Nested ifs replace the labeled block. id is set before each lookup, so the throw names
    // leftClickArea if the first lookup fails and rightClickArea otherwise.
    int id = R.id.leftClickArea;
    ImageView leftClickArea = ViewBindings.findChildViewById(rootView, id);
    if (leftClickArea != null) {
      id = R.id.rightClickArea;
      FrameLayout rightClickArea = ViewBindings.findChildViewById(rootView, id);
      if (rightClickArea != null) {
        return new ViewTopBarBinding(rootView, leftClickArea, rightClickArea);
      }
    }
    // Reached only when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
