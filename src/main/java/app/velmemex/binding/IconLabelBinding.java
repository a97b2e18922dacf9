/*
 * Holds two icons and two texts of a list row as final fields; the root view passed in is not
 * kept.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconLabelBinding {

    public final ImageView leadingIcon;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ImageView trailingIcon;

    public IconLabelBinding(View view, ImageView leadingIcon, ImageView trailingIcon, TextView titleText, TextView subtitleText) {
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Sets the same fields as the other constructor but takes titleText first; the two differ only
     * in parameter order, so callers choose one by argument types.
     */
    public IconLabelBinding(View view, TextView titleText, ImageView leadingIcon, ImageView trailingIcon, TextView subtitleText) {
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
    }
}
