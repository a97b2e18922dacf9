// Written by hand like the view binding generator's output.
package com.telreto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.FrameLayout;

/**
 * Holds only the root FrameLayout, because no child view of container_camera_preview is bound by
 * id.
 */
public final class ContainerCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContainerCameraPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent; the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.container_camera_preview, null, false));
  }

  @NonNull
  public static ContainerCameraPreviewBinding bind(@NonNull View rootView) {
    // The check still runs despite @NonNull because Java callers can pass null; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the view passed in is not a FrameLayout.
    return new ContainerCameraPreviewBinding((FrameLayout) rootView);
  }
}
