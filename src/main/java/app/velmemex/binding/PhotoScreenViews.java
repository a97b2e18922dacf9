package app.velmemex.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

/** Views of the ovulation-test photo screen: its root and the container the camera fragment goes into. */
public final class PhotoScreenViews {
    public final FrameLayout root;
    public final View fragmentContainer;

    public PhotoScreenViews(FrameLayout root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }
}
