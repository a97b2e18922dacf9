// androidx.core's ContextCompat under its R8 name: getColor (c) and, in c, getDrawable (b).
package d0.k.f;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class c {
        private c() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
