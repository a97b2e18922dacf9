/*
 * Accepts a root, an icon and three texts but keeps none of them; its constructor body is empty.
 */
package app.care.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextsHolder {
    public IconTextsHolder(View rootView, ImageView icon, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    }
}
