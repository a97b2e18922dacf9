// Stand-in adapter: androidx.viewbinding.ViewBindings (viewbinding 7.x) under the minified name the code
// calls it by: w(root, id) = findChildViewById(root, id).
package a0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    public static View w(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
