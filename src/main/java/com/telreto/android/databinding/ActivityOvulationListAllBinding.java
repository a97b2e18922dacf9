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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the activity_ovulation_list_all layout, each looked up once in bind, so
 * screens read typed fields instead of repeating findViewById calls.
 */
public final class ActivityOvulationListAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cycleNumber;

  @NonNull
  public final RecyclerView ovulationAllList;

  @NonNull
  public final TextView ovulationAllListEmptyText;

  private ActivityOvulationListAllBinding(@NonNull LinearLayout rootView, @NonNull TextView cycleNumber, @NonNull RecyclerView ovulationAllList, @NonNull TextView ovulationAllListEmptyText) {
    this.rootView = rootView;
    this.cycleNumber = cycleNumber;
    this.ovulationAllList = ovulationAllList;
    this.ovulationAllListEmptyText = ovulationAllListEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvulationListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root unattached, so the caller must add
    // getRoot() to its window or container itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_ovulation_list_all, null, false));
  }

  @NonNull
  public static ActivityOvulationListAllBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that when a view is missing, the id left here after the
    // break is the one the error message names.
    int id;
    missingId: {
      id = R.id.cycleNumber;
      TextView cycleNumber = ViewBindings.findChildViewById(rootView, id);
      if (cycleNumber == null) {
        break missingId;
      }

      // If cycleNumber was found but this lookup returns null, id still holds
      // R.id.ovulationAllList, and the exception names that view.
      id = R.id.ovulationAllList;
      RecyclerView ovulationAllList = ViewBindings.findChildViewById(rootView, id);
      if (ovulationAllList == null) {
        break missingId;
      }

      id = R.id.ovulationAllListEmptyText;
      TextView ovulationAllListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (ovulationAllListEmptyText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead of the missing-view error.
      return new ActivityOvulationListAllBinding((LinearLayout) rootView, cycleNumber, ovulationAllList, ovulationAllListEmptyText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
