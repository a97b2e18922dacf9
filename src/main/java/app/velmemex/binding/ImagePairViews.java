/*
 * Holds two image views, storing the rightImage argument as primaryImage and leftImage as
 * secondaryImage.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImagePairViews {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    public ImagePairViews(View rootView, ImageView rightImage, ImageView leftImage, int i) {
        this.primaryImage = rightImage;
        this.secondaryImage = leftImage;
    }
}
