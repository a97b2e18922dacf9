// Written by hand like the view binding generator's output.
package com.telreto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.ScrollView;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl;

/**
 * Holds the views of the activity_velmemex_cervix layout: a header and three single-choice radio
 * controls, found by id once in bind.
 */
public final class ActivityVelmemexCervixBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final VelmemexHeader header;

  @NonNull
  public final VelmemexRadioControl openingControl;

  @NonNull
  public final VelmemexRadioControl positionControl;

  @NonNull
  public final VelmemexRadioControl tightnessControl;

  private ActivityVelmemexCervixBinding(@NonNull ScrollView rootView, @NonNull VelmemexHeader header, @NonNull VelmemexRadioControl openingControl, @NonNull VelmemexRadioControl positionControl, @NonNull VelmemexRadioControl tightnessControl) {
    this.rootView = rootView;
    this.header = header;
    this.openingControl = openingControl;
    this.positionControl = positionControl;
    this.tightnessControl = tightnessControl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVelmemexCervixBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root unattached and without parent layout
    // params; the caller adds getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_velmemex_cervix, null, false));
  }

  @NonNull
  public static ActivityVelmemexCervixBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error after the labelled block can name the view
    // that was not found.
    int id;
    missingId: {
      // Ids carry the activityVelmemexCervix prefix while fields drop it, so an id renamed in the
      // layout must be changed here too.
      id = R.id.activityVelmemexCervixHeader;
      VelmemexHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervixOpeningControl;
      VelmemexRadioControl openingControl = ViewBindings.findChildViewById(rootView, id);
      if (openingControl == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervixPositionControl;
      VelmemexRadioControl positionControl = ViewBindings.findChildViewById(rootView, id);
      if (positionControl == null) {
        break missingId;
      }

      // The lookups run in field order. If positionControl and tightnessControl are both absent,
      // the break at positionControl leaves id at its id, and only that view is reported.
      id = R.id.activityVelmemexCervixTightnessControl;
      VelmemexRadioControl tightnessControl = ViewBindings.findChildViewById(rootView, id);
      if (tightnessControl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new ActivityVelmemexCervixBinding((ScrollView) rootView, header, openingControl, positionControl, tightnessControl);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
