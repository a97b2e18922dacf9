// Written by hand like the view binding generator's output.
package com.telreto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * inflate puts the layout's views into the given parent, and bind treats that parent as the root.
 * Because of that the parent must itself be a LinearLayout.
 */
public final class ViewOvulationEntriesLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup ovulationResultGroup;

  @NonNull
  public final LinearLayout activityVelmemexOvulationTestTimeParent;

  @NonNull
  public final TextView activityVelmemexOvulationTestTimeText;

  @NonNull
  public final ConstraintLayout ovuImageConstraintLayout;

  @NonNull
  public final ImageView ovuImage;

  @NonNull
  public final Button takePhotoBtn;

  private ViewOvulationEntriesLoopBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonToggleGroup ovulationResultGroup,
      @NonNull LinearLayout activityVelmemexOvulationTestTimeParent, @NonNull TextView activityVelmemexOvulationTestTimeText,
      @NonNull ConstraintLayout ovuImageConstraintLayout, @NonNull ImageView ovuImage, @NonNull Button takePhotoBtn) {
    this.rootView = rootView;
    this.ovulationResultGroup = ovulationResultGroup;
    this.activityVelmemexOvulationTestTimeParent = activityVelmemexOvulationTestTimeParent;
    this.activityVelmemexOvulationTestTimeText = activityVelmemexOvulationTestTimeText;
    this.ovuImageConstraintLayout = ovuImageConstraintLayout;
    this.ovuImage = ovuImage;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOvulationEntriesLoopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit null check for Java callers that ignore @NonNull; the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the views to parent, so bind finds them by
    // searching parent's children.
    inflater.inflate(R.layout.view_ovulation_entries_loop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOvulationEntriesLoopBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in field order. The first one that returns null breaks out with id naming it,
    // and nothing after it is looked up.
    missingId: {
      id = R.id.ovulationResultGroup;
      MaterialButtonToggleGroup ovulationResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (ovulationResultGroup == null) {
        break missingId;
      }

      id = R.id.activityVelmemexOvulationTestTimeParent;
      // The local names are shorter than the fields: timeParent, timeText and imageLayout fill
      // activityVelmemexOvulationTestTimeParent, activityVelmemexOvulationTestTimeText and
      // ovuImageConstraintLayout, in that order.
      LinearLayout timeParent = ViewBindings.findChildViewById(rootView, id);
      if (timeParent == null) {
        break missingId;
      }

      id = R.id.activityVelmemexOvulationTestTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ovuImageConstraintLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ovuImage;
      ImageView ovuImage = ViewBindings.findChildViewById(rootView, id);
      if (ovuImage == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      Button takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      // The cast comes only after all six views are found, so a root of another class fails with
      // ClassCastException and not with the missing-view message.
      return new ViewOvulationEntriesLoopBinding((LinearLayout) rootView, ovulationResultGroup, timeParent, timeText,
          imageLayout, ovuImage, takePhotoBtn);
    }
    // id still holds the failing lookup's id. For example, when only the photo button is absent it
    // is R.id.takePhotoBtn, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
