package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout view_divider, included once per divider: the included view is the divider
 * itself.
 */
public final class DividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View dividerView;

    private DividerBinding(@NonNull View rootView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DividerBinding(rootView, rootView);
    }
}
