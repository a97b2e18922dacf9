package com.telreto.android.feature.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of the graph screen showing one cycle's chart.
 */
public class GraphicalCycleView extends LinearLayout {
    public GraphicalCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
