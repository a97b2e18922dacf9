package com.telreto.android.feature.graph;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;
import com.telreto.android.io.model.Day;

import java.util.ArrayList;
import java.util.List;

import app.care.binding.CycleChartBinding;
import app.dispatch2.RangedRow;
import app.dispatch2.Row;
import app.dispatch2.RowType;
import app.dispatch2.Rows;
import app.dispatch2.TemperatureChartUtils;
import app.velmemex.summary.VelmemexRenderer;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Root view of the graph screen showing one cycle's chart: the cycle navigation row, then the legend beside the day
 * columns (CycleChartBinding). The legend and the values view read their rows, days, paints and overlays from here;
 * setData lays the days' temperatures out on the grid that the values view draws its helper lines on.
 */
public class GraphicalCycleView extends LinearLayout {
    /** The cycle navigation row: back and on, with the shown cycle's label between. */
    public final View previousCycleContainer;
    public final View nextCycleContainer;
    public final View previousCycle;
    public final View nextCycle;
    public final TextView currentCycleLabel;
    /** The navigation row's views and the chart's legend and values. */
    public final CycleChartBinding binding;

    public TemperatureUnit temperatureUnit;
    public VelmemexRenderer renderer;

    /** The shown cycle's days, one column each. */
    public List<Day> data = new ArrayList<>();
    /** The chart's rows, top to bottom; the temperature chart is as high as the shown days' scale. */
    public Rows velmemexRows;
    /** An NFP account's chart also marks the days that the evaluation numbered. */
    public boolean nfp;

    public final float stripeWidth;
    public final float labelPaddingRight;

    public final Paint plotBackgroundPaint;
    public final Paint borderPaint;
    public final Paint labelPaint;
    public final Paint stripePaint;
    public final Paint textPaint;
    public final Paint lightTextPaint;
    public final Paint helperLinePaint;
    public final Paint emptyPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint linePaint;
    public final Paint dataPaint;
    public final Paint ignoreDataPaint;
    public final Paint ignoreBorderDataPaint;
    public final Paint trianglePaint;
    public final Paint ftpDottedLinePaint;
    private final Paint numberedDayPaint;

    /** Columns coloured in a row, as (day index, paint): the days that the NFP evaluation numbered for that sign. */
    public final List<Pair<Integer, Paint>> temperatureBgColoringIndices = new ArrayList<>();
    public final List<Pair<Integer, Paint>> mucusBgColoringIndices = new ArrayList<>();
    public final List<Pair<Integer, Paint>> cervixBgColoringIndices = new ArrayList<>();
    public final List<Pair<Integer, Paint>> ovulationTestBgColoringIndices = new ArrayList<>();

    /** The temperature curve: a dot for each counted temperature, a ring for each ignored one, the line through the counted ones. */
    public final Path dataPath = new Path();
    public final Path ignoreDataPath = new Path();
    public final List<Path> linePaths = new ArrayList<>();
    /** NFP marks that no day field holds: they stay empty. */
    public final List<Path> dataTrianglePaths = new ArrayList<>();
    public final List<Path> dataFtpDottedLinePaths = new ArrayList<>();
    public final List<Pair<Float, Float>> dataFtpPoints = new ArrayList<>();
    public final String ftpLabel = "";
    /** The temperature evaluation's day numbers at their points, as (number, x, y). */
    public final List<Triple<Integer, Float, Float>> dataFtpNumbPositions = new ArrayList<>();

    private final float density;

    public GraphicalCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(context.getColor(R.color.surface_secondary));
        LayoutInflater.from(context).inflate(R.layout.view_graphical_cycle, this);
        binding = new CycleChartBinding(this, findViewById(R.id.legendView), findViewById(R.id.valuesView),
                findViewById(R.id.currentCycleLabel), findViewById(R.id.previousCycle), findViewById(R.id.previousCycleContainer),
                findViewById(R.id.nextCycle), findViewById(R.id.nextCycleContainer));
        previousCycleContainer = binding.iconFrame;
        nextCycleContainer = binding.secondIconFrame;
        previousCycle = binding.iconView;
        nextCycle = binding.secondIconView;
        currentCycleLabel = binding.titleText;

        density = getResources().getDisplayMetrics().density;
        stripeWidth = 28 * density;
        labelPaddingRight = 6 * density;
        int onSurface = context.getColor(R.color.surface_on_primary);
        int curve = context.getColor(R.color.accent);
        plotBackgroundPaint = paint(0x1A000000, Paint.Style.FILL, 0);
        borderPaint = paint(0x66000000, Paint.Style.STROKE, 1);
        stripePaint = paint(0x0F000000, Paint.Style.FILL, 0);
        // Opaque: the values view draws the scale's lines again for each day.
        helperLinePaint = paint(ColorUtils.blendARGB(context.getColor(R.color.surface_secondary), onSurface, 0.3f), Paint.Style.STROKE, 1);
        labelPaint = text(onSurface);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint = text(onSurface);
        lightTextPaint = text(0x99FFFFFF & onSurface);
        linePaint = paint(curve, Paint.Style.STROKE, 2);
        dataPaint = paint(curve, Paint.Style.FILL, 0);
        ignoreDataPaint = paint(context.getColor(R.color.surface_secondary), Paint.Style.FILL, 0);
        ignoreBorderDataPaint = paint(curve, Paint.Style.STROKE, 1.5f);
        trianglePaint = paint(onSurface, Paint.Style.FILL, 0);
        ftpDottedLinePaint = paint(onSurface, Paint.Style.STROKE, 1);
        ftpDottedLinePaint.setPathEffect(new DashPathEffect(new float[] {2 * density, 2 * density}, 0));
        numberedDayPaint = paint(curve & 0x55FFFFFF, Paint.Style.FILL, 0);
        velmemexRows = rows(TemperatureChartUtils.buildTemperatureSeries(data).size());
    }

    /** The unit the temperatures are shown in and the renderer of the day values. */
    public void configure(TemperatureUnit temperatureUnit, VelmemexRenderer renderer) {
        configure(this, temperatureUnit, renderer);
    }

    /** Hands the unit and the renderer on to the legend and the values, whose parent the view becomes. */
    public static void configure(GraphicalCycleView view, TemperatureUnit temperatureUnit, VelmemexRenderer renderer) {
        view.temperatureUnit = temperatureUnit;
        view.renderer = renderer;
        view.binding.valuesView.setTemperatureUnit(temperatureUnit);
        view.binding.valuesView.setVelmemexRenderer(renderer);
        view.binding.legendView.setup(temperatureUnit);
        view.binding.legendView.setParent(view);
        view.binding.valuesView.setParent(view);
    }

    public void setNfp(boolean nfp) {
        this.nfp = nfp;
        setData(data);
    }

    /**
     * Shows the days: the chart row gets the height of their temperature scale, and each temperature its point in the
     * day's column at the height of its value between the scale's helper lines.
     */
    public void setData(List<Day> days) {
        data = days;
        List<Float> scale = TemperatureChartUtils.buildTemperatureSeries(days);
        velmemexRows = rows(scale.size());
        RangedRow chart = (RangedRow) velmemexRows.children[2];
        // The scale's lines run from its highest value down, one line step apart (CycleValuesView, CycleLegendView).
        float highestLine = TemperatureChartUtils.getHeightAbove(velmemexRows, RowType.TEMPERATURE_CHART) + chart.topPadding + chart.minSize / 2;
        float pixelsPerDegree = (chart.minSize + chart.maxSize) / (scale.get(1) - scale.get(0));
        float highest = scale.get(scale.size() - 1);
        float radius = 3 * density;

        dataPath.reset();
        ignoreDataPath.reset();
        linePaths.clear();
        dataFtpNumbPositions.clear();
        temperatureBgColoringIndices.clear();
        mucusBgColoringIndices.clear();
        cervixBgColoringIndices.clear();
        ovulationTestBgColoringIndices.clear();
        Path line = new Path();
        for (int index = 0; index < days.size(); index++) {
            Day day = days.get(index);
            float x = (index + 0.5f) * stripeWidth;
            Double temperature = day.getTemperature();
            if (temperature != null) {
                float y = highestLine + (highest - temperature.floatValue()) * pixelsPerDegree;
                if (day.getIgnoreTemperature()) {
                    ignoreDataPath.addCircle(x, y, radius, Path.Direction.CW);
                } else {
                    if (line.isEmpty()) {
                        line.moveTo(x, y);
                    } else {
                        line.lineTo(x, y);
                    }
                    dataPath.addCircle(x, y, radius, Path.Direction.CW);
                }
                Integer number = day.getTemperatureDayNumber();
                if (nfp && number != null) {
                    // The low days are numbered below their points, the higher ones above.
                    String text = String.valueOf(Math.abs(number));
                    float numberY = number > 0 ? y + 4 * radius : y - 2 * radius;
                    dataFtpNumbPositions.add(new Triple<>(Math.abs(number), x - textPaint.measureText(text) / 2, numberY));
                }
            }
            if (nfp) {
                mark(temperatureBgColoringIndices, index, day.getTemperatureDayNumber());
                mark(mucusBgColoringIndices, index, day.getMucusDayNumber());
                mark(cervixBgColoringIndices, index, day.getCervixDayNumber());
                mark(ovulationTestBgColoringIndices, index, day.getOvulationTestDayNumber());
            }
        }
        if (!line.isEmpty()) {
            linePaths.add(line);
        }
        TemperatureChartUtils.refreshView(binding.legendView);
        TemperatureChartUtils.refreshView(binding.valuesView);
    }

    private void mark(List<Pair<Integer, Paint>> coloring, int index, Integer dayNumber) {
        if (dayNumber != null) {
            coloring.add(new Pair<>(index, numberedDayPaint));
        }
    }

    /** The chart's rows for a temperature scale of scaleValues lines, in the order the values view draws them. */
    private Rows rows(int scaleValues) {
        float line = 10 * density;
        return new Rows(new Row[] {
                row(RowType.DATE, 20, R.string.graph_velmemex_date_label),
                row(RowType.TEMPERATURE_TIME, 20, R.string.graph_velmemex_time_label),
                new RangedRow(RowType.TEMPERATURE_CHART, 4 * density, 4 * density, scaleValues * 2 * line + line, "", true, line, line),
                row(RowType.TEMPERATURE, 20, R.string.graph_velmemex_temperature_label),
                row(RowType.BLEEDING, 14, R.string.velmemex_period_name),
                row(RowType.CERVICAL_MUCUS, 10, R.string.velmemex_cervical_fluid_name),
                row(RowType.CERVIX, 14, R.string.velmemex_cervix_name),
                row(RowType.CERVICAL_TIGHTNESS, 10, R.string.graph_velmemex_cervical_tightness_label),
                row(RowType.INTERFERENCE, 10, R.string.graph_velmemex_interference_label),
                row(RowType.INTERCOURSE, 10, R.string.velmemex_intercourse_name),
                row(RowType.OVULATION_TEST, 10, R.string.velmemex_ovulation_test_name),
                row(RowType.PREGNANCY_TEST, 10, R.string.velmemex_pregnancy_test_name),
                row(RowType.MID_PAIN, 10, R.string.graph_velmemex_midpain_label),
                row(RowType.BREAST_SYMPTOM, 10, R.string.velmemex_breast_symptom_name),
                row(RowType.NOTES, 10, R.string.velmemex_notes_name)
        });
    }

    /** A row whose content is contentDp high below a top padding of the same height, where the legend centres its label. */
    private Row row(RowType type, int contentDp, int label) {
        float content = contentDp * density;
        return new Row(type, content, content / 2, content, getResources().getString(label), true);
    }

    private Paint paint(int color, Paint.Style style, float strokeWidthDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidthDp * density);
        return paint;
    }

    private Paint text(int color) {
        Paint paint = paint(color, Paint.Style.FILL, 0);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
        return paint;
    }
}
