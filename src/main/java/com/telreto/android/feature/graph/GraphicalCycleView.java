package com.telreto.android.feature.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;

import app.velmemex.summary.VelmemexRenderer;

/**
 * Root view of the graph screen showing one cycle's chart.
 */
public class GraphicalCycleView extends LinearLayout {
    /** The cycle navigation row: back and on, with the shown cycle's label between. */
    public final View previousCycleContainer;
    public final View nextCycleContainer;
    public final View previousCycle;
    public final View nextCycle;
    public final TextView currentCycleLabel;

    public TemperatureUnit temperatureUnit;
    public VelmemexRenderer renderer;

    public GraphicalCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_graphical_cycle, this);
        previousCycleContainer = findViewById(R.id.previousCycleContainer);
        nextCycleContainer = findViewById(R.id.nextCycleContainer);
        previousCycle = findViewById(R.id.previousCycle);
        nextCycle = findViewById(R.id.nextCycle);
        currentCycleLabel = findViewById(R.id.currentCycleLabel);
    }

    /** The unit the temperatures are shown in and the renderer of the day values. */
    public void configure(TemperatureUnit temperatureUnit, VelmemexRenderer renderer) {
        this.temperatureUnit = temperatureUnit;
        this.renderer = renderer;
    }

    /** Labels the shown cycle by its number, counted from 1. */
    public void setCycleLabel(int cycleIndex) {
        currentCycleLabel.setText(getResources().getString(R.string.graph_cycle_label) + " " + (cycleIndex + 1));
    }
}
