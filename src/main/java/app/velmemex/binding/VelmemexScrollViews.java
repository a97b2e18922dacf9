package app.velmemex.binding;

import androidx.core.widget.NestedScrollView;

import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;

/**
 * Holds four views of one screen; both constructors fill the same four fields and differ only in
 * argument order.
 */
public final class VelmemexScrollViews {
    public final NestedScrollView scrollView;
    public final CustomVelmemex velmemex;
    public final VelmemexCheckboxControl checkboxControl;
    public final VelmemexHeader header;

    /**
     * The trailing int is accepted but not stored, so instances from either constructor cannot be
     * told apart.
     */
    public VelmemexScrollViews(NestedScrollView scrollView, VelmemexCheckboxControl checkboxControl, VelmemexHeader headerView, CustomVelmemex velmemex, int i) {
        this.scrollView = scrollView;
        this.checkboxControl = checkboxControl;
        this.header = headerView;
        this.velmemex = velmemex;
    }

    public VelmemexScrollViews(NestedScrollView scrollView, CustomVelmemex velmemex, VelmemexCheckboxControl checkboxControl, VelmemexHeader header, int i) {
        this.scrollView = scrollView;
        this.velmemex = velmemex;
        this.checkboxControl = checkboxControl;
        this.header = header;
    }
}
