// Stand-in for androidx.core's ContextCompat under its minified name x0.d_2 (a = getColor); delegates to the library.
package x0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
