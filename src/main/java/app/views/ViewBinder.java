package app.views;

import android.view.View;
import android.view.ViewGroup;
import app.logging.ServiceProvider;
import javax.inject.Provider;

/**
 * View lookups for hand-written bindings.
 */
public final class ViewBinder {
    /** Static factory of the component behind its lifecycle provider (an in-memory cache). */
    public static final Provider<Object> LIFECYCLE_FACTORY = new ServiceProvider(6);

    private ViewBinder() {
    }

    /**
     * Finds the view with the id among the direct children of rootView (not rootView itself), or
     * null when rootView is no ViewGroup or no child has the id. Children are searched in depth
     * through findViewById, as view binding does.
     */
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
