package g6;

import android.content.Context;
import android.view.WindowManager;

import app.common.DateUtils;

/** Window helpers: a = the context's WindowManager, t = the width of its current window in pixels. */
public final class c_2 {
    private c_2() {
    }

    public static WindowManager a(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static int t(WindowManager manager) {
        return DateUtils.getWindowWidth(manager);
    }
}
