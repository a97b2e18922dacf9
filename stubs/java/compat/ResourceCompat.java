// Thin adapter: compat.ResourceCompat is androidx.appcompat.content.res.AppCompatResources under another name
// (getDrawable(context, resId)).
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
