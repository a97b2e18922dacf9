// Written by hand like the view binding generator's output.
package com.telreto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import androidx.core.widget.NestedScrollView;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;

/**
 * Holds the views of the activity_velmemex_emotions layout under a NestedScrollView root: a
 * header, the emotions checkbox control and a CustomVelmemex view, found once in bind.
 */
public final class ActivityVelmemexEmotionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final VelmemexHeader header;

  @NonNull
  public final VelmemexCheckboxControl emotionsControl;

  @NonNull
  public final CustomVelmemex customEmotions;

  private ActivityVelmemexEmotionsBinding(@NonNull NestedScrollView rootView, @NonNull VelmemexHeader header, @NonNull VelmemexCheckboxControl emotionsControl, @NonNull CustomVelmemex customEmotions) {
    this.rootView = rootView;
    this.header = header;
    this.emotionsControl = emotionsControl;
    this.customEmotions = customEmotions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVelmemexEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root unattached; the caller must add
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_velmemex_emotions, null, false));
  }

  @NonNull
  public static ActivityVelmemexEmotionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be named after the break.
    int id;
    missingId: {
      id = R.id.activityVelmemexEmotionsHeader;
      VelmemexHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.activityVelmemexEmotionsControl;
      VelmemexCheckboxControl emotionsControl = ViewBindings.findChildViewById(rootView, id);
      if (emotionsControl == null) {
        break missingId;
      }

      // Unlike the other two ids, this one has no activityVelmemexEmotions prefix, so it must
      // match the layout's plain customEmotions id.
      id = R.id.customEmotions;
      CustomVelmemex customEmotions = ViewBindings.findChildViewById(rootView, id);
      if (customEmotions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; another root type throws
      // ClassCastException.
      return new ActivityVelmemexEmotionsBinding((NestedScrollView) rootView, header, emotionsControl, customEmotions);
    }
    // Reached only by a break, with id still holding the first id whose view was not found, for
    // example activityVelmemexEmotionsControl when only the header exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
