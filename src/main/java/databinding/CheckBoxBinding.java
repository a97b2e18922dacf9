/*
 * Gives typed access to the single CheckBox in view_dialog_dont_show_again under a LinearLayout
 * root. Instances come from inflate or bind, and binding throws as soon as the box is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreto.android.R;

/**
 * The "do not show again" box of the engagement dialogs (view_dialog_dont_show_again).
 */
public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  private CheckBoxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters without the root being attached. Attaching happens
    // only when attachToParent is true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_dialog_dont_show_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
    if (checkBox == null) {
      // A missing box ends binding with a NullPointerException that names the checkBox resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.checkBox)));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new CheckBoxBinding((LinearLayout) rootView, checkBox);
  }
}
