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

    /** The screen's content view under the root (the profile editors' field); the divider itself here. */
    @NonNull
    public final View content;

    /** Which screen's root and content this binding holds (the profile editors use 1 to 3). */
    public final int kind;

    private DividerBinding(@NonNull View rootView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.content = dividerView;
        this.kind = 0;
    }

    /** A screen's root with its one content view; kind tells the screen. */
    public DividerBinding(@NonNull View rootView, @NonNull View content, int kind) {
        this.rootView = rootView;
        this.dividerView = content;
        this.content = content;
        this.kind = kind;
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
