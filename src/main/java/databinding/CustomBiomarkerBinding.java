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
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds an add button, a text field and a RecyclerView under a LinearLayout root. Callers either
 * inflate the layout themselves and pass its root to bind, or call the public constructor with
 * views they found.
 */
public final class CustomBiomarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton customVelmemexAdd;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  public CustomBiomarkerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton customVelmemexAdd, @NonNull EditText editText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customVelmemexAdd = customVelmemexAdd;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBiomarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customVelmemexAdd;
      MaterialButton customVelmemexAdd = ViewBindings.findChildViewById(rootView, id);
      if (customVelmemexAdd == null) {
        break missingId;
      }

      // The field is named editText but is found by R.id.customVelmemexEditText, so an error
      // message for it names customVelmemexEditText.
      id = R.id.customVelmemexEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Looked up last, after the add button and the text field. If both of those are present but
      // the list is absent, the message names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new CustomBiomarkerBinding((LinearLayout) rootView, customVelmemexAdd, editText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
