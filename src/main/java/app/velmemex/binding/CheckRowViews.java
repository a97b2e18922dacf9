/*
 * Holds three views of a check box row, each stored once in a final field: the editText holder as
 * holder, the check box as label and the text view as title.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class CheckRowViews {
    public final FragmentViewHolder holder;
    public final CheckBox label;
    public final TextView title;

    public CheckRowViews(View rootView, FragmentViewHolder editText, CheckBox checkBox, TextView textView) {
        this.holder = editText;
        this.label = checkBox;
        this.title = textView;
    }
}
