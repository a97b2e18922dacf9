/*
 * Styles a WideViewItem for its ThemeDataWide. bindView sets a ripple foreground on the whole item
 * and, depending on titleColor, a gradient foreground on its image. Both references are final and
 * given at construction, so bindView always works on that one item and data pair.
 */
package app.care.overview;

import android.content.Context;
import android.widget.ImageView;

import com.telreto.android.R;
import com.telreto.android.feature.carenew.overview.WideViewItem;

import compat.ResourceState;
import drawables.DrawableLoader;

public final class WideTeaserBinder {
    public final WideViewItem item;
    public final ThemeDataWide data;

    public WideTeaserBinder(WideViewItem wideViewItem, ThemeDataWide themeDataWide) {
        this.item = wideViewItem;
        this.data = themeDataWide;
    }

    // Sets the ripple foreground and a gradient over the image that matches the title color.
    public final void bindView() {
        WideViewItem wideViewItem = this.item;
        Context context = wideViewItem.getContext();
        Object lock = ResourceState.lock;
        wideViewItem.setForeground(DrawableLoader.getDrawable(context, R.drawable.ripple_care_teaser_list));
        Integer titleColor = this.data.titleColor;
        // A dark blue title color selects the transparent-to-white gradient, and the white text
        // color selects transparent-to-black.
        if (titleColor != null && titleColor.intValue() == R.color.override_dark_blue) {
            ((ImageView) wideViewItem.binding.imageView).setForeground(DrawableLoader.getDrawable(wideViewItem.getContext(), R.drawable.gradient_vertical_transparent_to_white));
        } else {
            Integer titleColor2 = this.data.titleColor;
            // A null or any other color returns here and leaves the image foreground as it was.
            if (titleColor2 == null || titleColor2.intValue() != R.color.override_white_text) {
                return;
            }
            ((ImageView) wideViewItem.binding.imageView).setForeground(DrawableLoader.getDrawable(wideViewItem.getContext(), R.drawable.gradient_vertical_transparent_to_black));
        }
    }
}
