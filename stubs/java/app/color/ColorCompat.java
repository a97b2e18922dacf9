// Thin adapter: app.color.ColorCompat is androidx.core's ContextCompat under another name (getColor); delegates to the library.
package app.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
