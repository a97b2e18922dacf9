/*
 * Reads a GIF view's auto-play flag and loop count from styled attributes, then tries to apply any
 * android:src or android:background resource as a GIF. srcResId and backgroundResId keep only ids
 * that were eligible but failed to load; 0 means absent, unsupported or already applied.
 */
package app.gifview;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class GifViewAttributes {

    public final int srcResId;
    public final int backgroundResId;
    public final boolean autoPlay;
    public final int loopCount;

    public GifViewAttributes(final ImageView view, final AttributeSet attrs) {
        final TypedArray ta = view.getContext().obtainStyledAttributes(
                attrs, GifStyleable.styleableIds, 0, 0);
        autoPlay = ta.getBoolean(0, false);
        loopCount = ta.getInt(1, -1);
        ta.recycle();
        srcResId = resolveResId(view, attrs, true);
        backgroundResId = resolveResId(view, attrs, false);
    }

    public static int resolveResId(final ImageView view, final AttributeSet attrs, final boolean isSrc) {
        final int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);

        if (resId <= 0) {
            return 0;
        }

        final String resourceTypeName = view.getResources().getResourceTypeName(resId);
        if (!GifResourceUtils.SUPPORTED_RESOURCE_TYPES.contains(resourceTypeName)) {
            return 0;
        }

        // Example: if building the GifDrawable throws, applyGif returns false and the id is
        // returned for the caller to use; a successful load returns 0.
        return GifResourceUtils.applyGif(view, isSrc, resId) ? 0 : resId;
    }

    public GifViewAttributes() {
        autoPlay = false;
        loopCount = -1;
        srcResId = 0;
        backgroundResId = 0;
    }
}
