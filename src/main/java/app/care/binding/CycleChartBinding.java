/*
 * Holds the legend, values view, title and two framed icons of a cycle chart item as final fields,
 * filled once by the constructor.
 */
package app.care.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telreto.android.feature.graph.CycleLegendView;
import com.telreto.android.feature.graph.CycleValuesView;

public final class CycleChartBinding {

    public final CycleLegendView legendView;

    public final FrameLayout iconFrame;

    public final ImageView iconView;

    public final FrameLayout secondIconFrame;

    public final ImageView secondIconView;

    public final TextView titleText;

    public final CycleValuesView valuesView;

    /**
     * rootView is accepted but not stored; every other argument goes into the field of the same
     * name, so the binding exposes no root.
     */
    public CycleChartBinding(View rootView, CycleLegendView legendView, CycleValuesView valuesView, TextView titleText, ImageView iconView, FrameLayout iconFrame, ImageView secondIconView, FrameLayout secondIconFrame) {
        this.legendView = legendView;
        this.valuesView = valuesView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.iconFrame = iconFrame;
        this.secondIconView = secondIconView;
        this.secondIconFrame = secondIconFrame;
    }
}
