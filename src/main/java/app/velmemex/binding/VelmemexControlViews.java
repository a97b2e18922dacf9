/*
 * Keeps a screen's VelmemexRadioControl and VelmemexHeader, the second and third constructor
 * arguments, in final fields.
 */
package app.velmemex.binding;

import android.widget.ScrollView;

import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl;

public final class VelmemexControlViews {
    public final VelmemexHeader header;
    public final VelmemexRadioControl radioControl;

    public VelmemexControlViews(ScrollView scrollView, VelmemexRadioControl radioControl, VelmemexHeader headerView, int i) {
        this.radioControl = radioControl;
        this.header = headerView;
    }
}
