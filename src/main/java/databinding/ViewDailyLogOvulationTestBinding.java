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
import android.widget.TextView;

/**
 * Binds the daily log's ovulation test section, whose title, add container and add label are found
 * by their prefixed ids; the root LinearLayout is the parent the layout was inflated into.
 */
public final class ViewDailyLogOvulationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final TextView add;

  private ViewDailyLogOvulationTestBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull LinearLayout addContainer, @NonNull TextView add) {
    this.rootView = rootView;
    this.title = title;
    this.addContainer = addContainer;
    this.add = add;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyLogOvulationTestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is attached into parent and parent becomes the root, so a null parent is rejected
    // up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater attaches the layout's views to parent.
    inflater.inflate(R.layout.view_daily_log_ovulation_test, parent);
    // Binds the parent, not an inflated root, so parent must be a LinearLayout or the cast in bind
    // throws a ClassCastException.
    return bind(parent);
  }

  @NonNull
  public static ViewDailyLogOvulationTestBinding bind(@NonNull View rootView) {
    int id;
    // Checks title, add container and add in that order; the first one missing leaves its id in id
    // and jumps to the error path.
    missingId: {
      id = R.id.viewDailyLogOvulationTestTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDailyLogOvulationTestAddContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.viewDailyLogOvulationTestAdd;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      return new ViewDailyLogOvulationTestBinding((LinearLayout) rootView, title, addContainer, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
