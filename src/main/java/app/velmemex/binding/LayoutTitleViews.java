/*
 * Holds a ConstraintLayout root and the TextView passed as textView4, each in a final field.
 */
package app.velmemex.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutTitleViews {
    public final ConstraintLayout layout;
    public final TextView text;

    public LayoutTitleViews(ConstraintLayout rootView, TextView textView4, int i) {
        this.layout = rootView;
        this.text = textView4;
    }
}
