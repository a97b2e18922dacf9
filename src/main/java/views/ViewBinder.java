package views;

import android.view.View;

/** The child view lookup of the hand-written views, as {@link ViewLookup#findChild}. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChild(View root, int id) {
        return ViewLookup.findChild(root, id);
    }
}
