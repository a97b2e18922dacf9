/*
 * Wraps one OvyVelmemexWidgetOverview reference, fixed at construction, with no behaviour of its
 * own.
 */
package app.velmemex.ui2;

import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview;

public final class VelmemexWidgetHolder {
    public final OvyVelmemexWidgetOverview widget;

    public VelmemexWidgetHolder(OvyVelmemexWidgetOverview widget) {
        this.widget = widget;
    }
}
