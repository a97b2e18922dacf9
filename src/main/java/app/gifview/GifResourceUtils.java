/*
 * Loads a GIF from an Android resource into an ImageView, as either its image or its background.
 * Success is reported as a boolean so callers can fall back when it fails. Only raw, drawable and
 * mipmap resources are attempted.
 */
package app.gifview;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public abstract class GifResourceUtils {

    public static boolean applyGif(final ImageView view, final boolean isSrc, final int resId) {
        final Resources res = view.getResources();

        if (res == null) {
            return false;
        }

        try {
            final String resourceTypeName = res.getResourceTypeName(resId);

            if (!SUPPORTED_RESOURCE_TYPES.contains(resourceTypeName)) {
                return false;
            }

            final Drawable drawable = new GifDrawable(res, resId);

            if (isSrc) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }

            return true;
        } catch (final IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    public static final List<String> SUPPORTED_RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");
}
