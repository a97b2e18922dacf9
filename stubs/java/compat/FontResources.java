// Adapter: androidx.core's ResourcesCompat font loading under the name the code calls it by (compat.FontResources;
// not fonts., a package Robolectric's native runtime reads as its system font directory);
// loadFont delegates to ResourcesCompat.getFont.
package compat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final ThreadLocal tempTypedValue = new ThreadLocal();

    private FontResources() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
