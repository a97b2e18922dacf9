// Written like the view binder compiler's output for view_how_can_ovy_help_me (merge root).
package com.telreto.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.DividerBinding;
import com.telreto.android.R;

/**
 * There is no inflate method here: the caller inflates the layout into its own parent and passes
 * that parent to bind. bind then looks up each child by id and keeps that parent as the root.
 */
public final class ViewHowCanOvyHelpMeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /** The cycle tracking row. */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout cycleTrackingNfpLayout;

  @NonNull
  public final RadioButton cycleTrackingRadioButton;

  /**
   * Nested binding built from the view found under R.id.divider, so the divider's own views are
   * reached through it.
   */
  @NonNull
  public final DividerBinding divider;

  /** The radio button of the cycle tracking (NFP) row. */
  @NonNull
  public final RadioButton group;

  @NonNull
  public final LinearLayout wishForChildLayout;

  @NonNull
  public final RadioButton wishForChildRadioButton;

  private ViewHowCanOvyHelpMeBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout cycleTrackingNfpLayout, @NonNull RadioButton cycleTrackingRadioButton,
      @NonNull DividerBinding divider, @NonNull RadioButton group,
      @NonNull LinearLayout wishForChildLayout, @NonNull RadioButton wishForChildRadioButton) {
    this.rootView = rootView;
    this.container = container;
    this.cycleTrackingNfpLayout = cycleTrackingNfpLayout;
    this.cycleTrackingRadioButton = cycleTrackingRadioButton;
    this.divider = divider;
    this.group = group;
    this.wishForChildLayout = wishForChildLayout;
    this.wishForChildRadioButton = wishForChildRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowCanOvyHelpMeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails the block is left with id still
    // set, so the message after it names the missing view.
    int id;
    // Each break skips the constructor and falls through to the throw. All seven views are
    // required and checked in the order below, and only the first missing one is reported.
    missingId: {
      id = R.id.container;
      // findChildViewById searches only beneath rootView, not rootView itself. The result's type
      // comes from the variable, so a view of another class under this id gives a
      // ClassCastException instead of the missing-view message.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cycleTrackingNfpLayout;
      LinearLayout cycleTrackingNfpLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleTrackingNfpLayout == null) {
        break missingId;
      }

      id = R.id.cycleTrackingRadioButton;
      RadioButton cycleTrackingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cycleTrackingRadioButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider's nested binding is made as soon as its view is found, before the remaining
      // four views are checked.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.group;
      RadioButton group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.wishForChildLayout;
      LinearLayout wishForChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishForChildLayout == null) {
        break missingId;
      }

      id = R.id.wishForChildRadioButton;
      RadioButton wishForChildRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wishForChildRadioButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the fields get the found views in
      // constructor order.
      return new ViewHowCanOvyHelpMeBinding(rootView, container, cycleTrackingNfpLayout,
          cycleTrackingRadioButton, binding_divider, group, wishForChildLayout,
          wishForChildRadioButton);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
