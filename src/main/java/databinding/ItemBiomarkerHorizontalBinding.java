// Written by hand like the view binding generator's output.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import android.widget.LinearLayout;

/**
 * Binds a layout whose root is a LinearLayout and whose child views are not bound, so the binding
 * exposes only that root.
 */
public final class ItemBiomarkerHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBiomarkerHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiomarkerHorizontalBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check makes a null view fail here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails this cast with a ClassCastException.
    return new ItemBiomarkerHorizontalBinding((LinearLayout) rootView);
  }
}
