// Written like the view binder compiler's output for view_velmemex_checkbox_control_row.
package com.telreto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.DividerBinding;
import com.telreto.android.R;

/**
 * inflate attaches the row's views to a parent, and bind finds the divider, checkbox and text view
 * beneath it, keeping that parent as the root.
 */
public final class ViewVelmemexCheckboxControlRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final CheckBox viewVelmemexCheckboxControlRowCheckBox;

  @NonNull
  public final TextView viewVelmemexCheckboxControlRowTextView;

  private ViewVelmemexCheckboxControlRowBinding(@NonNull View rootView,
      @NonNull DividerBinding divider, @NonNull CheckBox viewVelmemexCheckboxControlRowCheckBox,
      @NonNull TextView viewVelmemexCheckboxControlRowTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.viewVelmemexCheckboxControlRowCheckBox = viewVelmemexCheckboxControlRowCheckBox;
    this.viewVelmemexCheckboxControlRowTextView = viewVelmemexCheckboxControlRowTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVelmemexCheckboxControlRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check for Java callers; the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent is non-null, so the inflated views are attached to it. The return value is not
    // used and the parent is bound instead.
    inflater.inflate(R.layout.view_velmemex_checkbox_control_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVelmemexCheckboxControlRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw after the block can name the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Built right after the divider view is found, before the checkbox and text view are
      // checked.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.viewVelmemexCheckboxControlRowCheckBox;
      // Short local names for viewVelmemexCheckboxControlRowCheckBox and
      // viewVelmemexCheckboxControlRowTextView; a view of another class under either id gives a
      // ClassCastException.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.viewVelmemexCheckboxControlRowTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewVelmemexCheckboxControlRowBinding(rootView, binding_divider, checkBox,
          textView);
    }
    // Builds the message from the full resource name of the id that failed, e.g. the divider's
    // when nothing was found at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
