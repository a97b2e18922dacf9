/*
 * Binds the medication entry screen. inflate inflates the layout, looks up the header, checkbox
 * control and custom view under its root, and stores them with the root in final fields. The two
 * constructors take the same views in different orders and fill the same fields.
 */
package app.velmemex.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.telreto.android.R;
import views.ViewLookup;

import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;

public final class VelmemexScrollViews {
    public final NestedScrollView scrollView;
    public final CustomVelmemex velmemex;
    public final VelmemexCheckboxControl checkboxControl;
    public final VelmemexHeader header;

    public VelmemexScrollViews(NestedScrollView scrollView, VelmemexCheckboxControl checkboxControl, VelmemexHeader headerView, CustomVelmemex velmemex, int i) {
        this.scrollView = scrollView;
        this.checkboxControl = checkboxControl;
        this.header = headerView;
        this.velmemex = velmemex;
    }

    public VelmemexScrollViews(NestedScrollView scrollView, CustomVelmemex velmemex, VelmemexCheckboxControl checkboxControl, VelmemexHeader header, int i) {
        this.scrollView = scrollView;
        this.velmemex = velmemex;
        this.checkboxControl = checkboxControl;
        this.header = header;
    }

    /** The medication entry screen's root. */
    public NestedScrollView getRoot() {
        return scrollView;
    }

    /** Inflates the medication entry screen and finds its views. */
    public static VelmemexScrollViews inflate(LayoutInflater inflater) {
        // With a null parent the root is returned unattached, and the layout_ attributes on the
        // layout's root element produce no LayoutParams.
        View root = inflater.inflate(R.layout.activity_velmemex_medication, null, false);
        // id is updated before each lookup, so when one returns null it still names the view that
        // failed. For example, a found header with a missing control reports
        // activityVelmemexMedicationControl.
        int id = R.id.activityVelmemexMedicationHeader;
        VelmemexHeader header = (VelmemexHeader) ViewLookup.findChildViewById(root, id);
        if (header != null) {
            id = R.id.activityVelmemexMedicationControl;
            VelmemexCheckboxControl control = (VelmemexCheckboxControl) ViewLookup.findChildViewById(root, id);
            if (control != null) {
                id = R.id.activityVelmemexMedicationCustom;
                CustomVelmemex custom = (CustomVelmemex) ViewLookup.findChildViewById(root, id);
                if (custom != null) {
                    // The root is cast to NestedScrollView, so a root of any other class throws
                    // ClassCastException.
                    return new VelmemexScrollViews((NestedScrollView) root, control, header, custom, 0);
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the int id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
