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
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ViewOvulationEntriesLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup ovulationResultGroup;

  private ViewOvulationEntriesLoopBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonToggleGroup ovulationResultGroup) {
    this.rootView = rootView;
    this.ovulationResultGroup = ovulationResultGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOvulationEntriesLoopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_ovulation_entries_loop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOvulationEntriesLoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ovulationResultGroup;
      MaterialButtonToggleGroup ovulationResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (ovulationResultGroup == null) {
        break missingId;
      }

      return new ViewOvulationEntriesLoopBinding((LinearLayout) rootView, ovulationResultGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
