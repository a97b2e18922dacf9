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
import android.widget.ScrollView;
import android.widget.TextView;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;

/**
 * Binds the ovulation test screen: the header, the info text, the ovulationEntriesLoop layout, and
 * the add and show-all texts. All five views are required.
 */
public final class ActivityBiomarkerOvulationTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final VelmemexHeader activityVelmemexOvulationTestHeader;

  @NonNull
  public final TextView ovulationInfoText;

  @NonNull
  public final LinearLayout ovulationEntriesLoop;

  @NonNull
  public final TextView ovulationTestAdd;

  @NonNull
  public final TextView ovulationTestShowAll;

  /**
   * Private, so instances come only from bind after all five lookups succeeded. It only stores
   * references.
   */
  private ActivityBiomarkerOvulationTestBinding(@NonNull ScrollView rootView, @NonNull VelmemexHeader activityVelmemexOvulationTestHeader, @NonNull TextView ovulationInfoText, @NonNull LinearLayout ovulationEntriesLoop, @NonNull TextView ovulationTestAdd, @NonNull TextView ovulationTestShowAll) {
    this.rootView = rootView;
    this.activityVelmemexOvulationTestHeader = activityVelmemexOvulationTestHeader;
    this.ovulationInfoText = ovulationInfoText;
    this.ovulationEntriesLoop = ovulationEntriesLoop;
    this.ovulationTestAdd = ovulationTestAdd;
    this.ovulationTestShowAll = ovulationTestShowAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiomarkerOvulationTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being attached. Attaching happens
    // only when attachToParent is true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_velmemex_ovulation_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiomarkerOvulationTestBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the view whose lookup
    // failed.
    int id;
    // Lookups run in the order header, info text, entries, add, show all, and the first null stops
    // them. For example, if ovulationTestAdd is absent, the message names that id and
    // ovulationTestShowAll is never looked up.
    missingId: {
      id = R.id.activityVelmemexOvulationTestHeader;
      VelmemexHeader activityVelmemexOvulationTestHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityVelmemexOvulationTestHeader == null) {
        break missingId;
      }

      id = R.id.ovulationInfoText;
      TextView ovulationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (ovulationInfoText == null) {
        break missingId;
      }

      id = R.id.ovulationEntriesLoop;
      LinearLayout ovulationEntriesLoop = ViewBindings.findChildViewById(rootView, id);
      if (ovulationEntriesLoop == null) {
        break missingId;
      }

      id = R.id.ovulationTestAdd;
      TextView ovulationTestAdd = ViewBindings.findChildViewById(rootView, id);
      if (ovulationTestAdd == null) {
        break missingId;
      }

      id = R.id.ovulationTestShowAll;
      TextView ovulationTestShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ovulationTestShowAll == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException for a
      // root that is not a ScrollView.
      return new ActivityBiomarkerOvulationTestBinding((ScrollView) rootView, activityVelmemexOvulationTestHeader, ovulationInfoText, ovulationEntriesLoop, ovulationTestAdd, ovulationTestShowAll);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
