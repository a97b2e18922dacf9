package app.care.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of a label above a content container. The root view is passed in but not stored.
 */
public final class LabelContainerBinding {

    public final LinearLayout contentContainer;

    public final AppCompatTextView labelText;

    public LabelContainerBinding(View rootView, AppCompatTextView labelText, LinearLayout contentContainer) {
        this.labelText = labelText;
        this.contentContainer = contentContainer;
    }
}
