/*
 * Binds a label text view and a content container below a given root, and fails with the missing
 * view's resource name when either lookup returns null.
 */
package app.care.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.telreto.android.R;

public final class LabelContainerBinding {

    public final LinearLayout contentContainer;

    public final AppCompatTextView labelText;

    /**
     * rootView is not kept; only the two child views are stored.
     */
    public LabelContainerBinding(View rootView, AppCompatTextView labelText, LinearLayout contentContainer) {
        this.labelText = labelText;
        this.contentContainer = contentContainer;
    }

    /**
     * Binds the views of view_premium_banner inflated into rootView; a missing view fails with its
     * resource name.
     */
    public static LabelContainerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still set to the view it sought. If
        // labelText is found but contentContainer is not, the exception names contentContainer.
        missingId: {
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            return new LabelContainerBinding(rootView, labelText, contentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
