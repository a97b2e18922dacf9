// Adapter: hands out android-gif-drawable's package-private GifViewSavedState.CREATOR (the saved
// state of its GifImageView family, minified as pl.droidsonroids.gif.d_2) to premium/ParcelCreator.
package pl.droidsonroids.gif;

import android.os.Parcelable;

public final class GifSavedStateCreator {
    public static final Parcelable.Creator<?> CREATOR = GifViewSavedState.CREATOR;

    private GifSavedStateCreator() {
    }
}
