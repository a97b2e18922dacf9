// Written by hand like the view binding generator's output.
package com.telreto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl;

/**
 * Holds the views of the activity_velmemex_cervical_fluid layout, found by id once in bind: a
 * header, an info text, two radio controls, a container, two checkbox controls and a text at the
 * bottom.
 */
public final class ActivityVelmemexCervicalFluidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final VelmemexHeader header;

  @NonNull
  public final TextView section1InfoText;

  /**
   * Like internalDifferentialControl, this is a single-choice control; feelingControl and
   * appearanceControl below are multiple-choice checkbox controls.
   */
  @NonNull
  public final VelmemexRadioControl nfpControl;

  @NonNull
  public final VelmemexRadioControl internalDifferentialControl;

  /**
   * Typed only as a LinearLayout container, so its child views are not bound here and must be
   * found through this view.
   */
  @NonNull
  public final LinearLayout cervicalMucusOther;

  @NonNull
  public final VelmemexCheckboxControl feelingControl;

  @NonNull
  public final VelmemexCheckboxControl appearanceControl;

  @NonNull
  public final TextView videoLink;

  /**
   * Takes the views already checked for null by bind; it is private so that no instance exists
   * with a missing view.
   */
  private ActivityVelmemexCervicalFluidBinding(@NonNull ScrollView rootView, @NonNull VelmemexHeader header, @NonNull TextView section1InfoText, @NonNull VelmemexRadioControl nfpControl, @NonNull VelmemexRadioControl internalDifferentialControl, @NonNull LinearLayout cervicalMucusOther, @NonNull VelmemexCheckboxControl feelingControl, @NonNull VelmemexCheckboxControl appearanceControl, @NonNull TextView videoLink) {
    this.rootView = rootView;
    this.header = header;
    this.section1InfoText = section1InfoText;
    this.nfpControl = nfpControl;
    this.internalDifferentialControl = internalDifferentialControl;
    this.cervicalMucusOther = cervicalMucusOther;
    this.feelingControl = feelingControl;
    this.appearanceControl = appearanceControl;
    this.videoLink = videoLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVelmemexCervicalFluidBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the ScrollView root unattached; the caller must
    // add getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_velmemex_cervical_fluid, null, false));
  }

  @NonNull
  public static ActivityVelmemexCervicalFluidBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below runs in field order and breaks out at the first null. A layout that lacks
    // several of these views reports only the earliest one, for example header before videoLink.
    missingId: {
      // Field names do not mirror the ids: header comes from activityVelmemexCervicalFluidHeader
      // and cervicalMucusOther from activityVelmemexCervicalFluidOther. Renaming an id in the
      // layout means changing the constant here.
      id = R.id.activityVelmemexCervicalFluidHeader;
      VelmemexHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervicalFluidSection1InfoText;
      TextView section1InfoText = ViewBindings.findChildViewById(rootView, id);
      if (section1InfoText == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervicalFluidNfpControl;
      VelmemexRadioControl nfpControl = ViewBindings.findChildViewById(rootView, id);
      if (nfpControl == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervicalFluidInternalDifferentialControl;
      VelmemexRadioControl internalDifferentialControl = ViewBindings.findChildViewById(rootView, id);
      if (internalDifferentialControl == null) {
        break missingId;
      }

      // The lookup asks for a LinearLayout; if the view with this id is of an unrelated type, the
      // assignment fails with ClassCastException rather than a null.
      id = R.id.activityVelmemexCervicalFluidOther;
      LinearLayout cervicalMucusOther = ViewBindings.findChildViewById(rootView, id);
      if (cervicalMucusOther == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervicalFluidFeelingControl;
      VelmemexCheckboxControl feelingControl = ViewBindings.findChildViewById(rootView, id);
      if (feelingControl == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervicalFluidAppearanceControl;
      VelmemexCheckboxControl appearanceControl = ViewBindings.findChildViewById(rootView, id);
      if (appearanceControl == null) {
        break missingId;
      }

      id = R.id.activityVelmemexCervicalFluidVideoLink;
      TextView videoLink = ViewBindings.findChildViewById(rootView, id);
      if (videoLink == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new ActivityVelmemexCervicalFluidBinding((ScrollView) rootView, header, section1InfoText, nfpControl, internalDifferentialControl, cervicalMucusOther, feelingControl, appearanceControl, videoLink);
    }
    // Reached only by a break, with id still holding the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
