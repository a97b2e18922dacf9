/*
 * Draws a temperature line graph from a GraphAdapter: rebuild() turns the adapter's points into a
 * GraphLayout and a set of cached Paths for the line runs, dots, guides and day markers, and
 * onDraw() only strokes those paths and the layout's labels. A rebuild runs when the data changes,
 * the size or padding changes, the adapter is replaced or the unit preference emits, and it needs
 * both an adapter and a non-zero size. Touches go through ScrubTouchListener to scrubTo(), which
 * snaps the touch x to the nearest point's x, reports that index to the ScrubListener and draws a
 * vertical scrub line.
 */
package com.telreto.android.feature.home.temperature;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;

import f0.c.g0.e.e.f0_2;

import app.shared.core.AppConfig;
import app.shared.core.Styleable;
import app.shared.core.feature.home.graph.GraphAdapter;
import app.shared.core.feature.home.graph.GraphLayout;
import app.shared.core.feature.home.graph.ScrubTouchListener;
import app.shared.core.feature.home.graph.TemperaturePoint;
import app.shared.core.util.ErrorHandlers;
import app.shared.core.view.BaseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TemperatureGraphView extends BaseView implements ScrubTouchListener.Callback {
    public GraphLayout layout;
    public ScrubListener scrubListener;
    /**
     * Screen x of every adapter index, in index order; rebuild() fills it and scrubTo() searches
     * it. It stays null until the first rebuild that gets past the early return.
     */
    public List<Float> xPositions;
    /**
     * Set only when the adapter holds exactly one point and that point has a temperature; onDraw()
     * then draws a single point instead of the line paths.
     */
    public PointF singlePoint;
    public GraphAdapter adapter;
    /**
     * Holds one path per unbroken run of points with temperatures, so a missing point splits the
     * line and nothing is drawn across the gap.
     */
    public final List<Path> linePaths = new ArrayList();
    public final Path guidePath = new Path();
    public final Path selectedDotPath = new Path();
    public final Path selectedIgnoredDotPath = new Path();
    public final Path ignoredDotPath = new Path();
    public final Path dotPath = new Path();
    public final Path scrubLinePath = new Path();
    public final Path dayMarkerPath = new Path();
    public final Paint haloPaint = new Paint(1);
    public final Paint linePaint = new Paint(1);
    public final Paint dashedPaint = new Paint(1);
    public final Paint guidePaint = new Paint(1);
    public final Paint scrubPaint = new Paint(1);
    public final Paint selectedDotPaint = new Paint(1);
    public final Paint dayMarkerPaint = new Paint(1);
    public final Paint ignoredDotFillPaint = new Paint(1);
    public final Paint ignoredDotStrokePaint = new Paint(1);
    public final Paint labelPaint = new Paint(1);
    /**
     * Base stroke width; the guide, halo and day marker strokes are 1/3, 1/8 and 1/2 of it.
     */
    public final float lineWidth;
    public final float labelSpacing;
    public final float labelMargin;
    public final float selectedRadius;
    public final float dotRadius;
    public final String dayLabel;
    public final RectF bounds = new RectF();
    /**
     * Rebuilds whenever the registered adapter reports a data change; setAdapter() moves this
     * observer from the old adapter to the new one.
     */
    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            TemperatureGraphView.this.rebuild();
        }
    };

    public interface ScrubListener {
        void onPositionSelected(int position);
    }

    /**
     * Called by ScrubTouchListener with touch coordinates and does nothing for a missing or empty
     * adapter. Index snapping and the parent intercept lock happen only when a ScrubListener is
     * set, but the scrub line is redrawn either way.
     */
    public void scrubTo(float scrubX, float scrubY) {
        GraphAdapter graphAdapter = this.adapter;
        if (graphAdapter == null || graphAdapter.getCount() == 0) {
            return;
        }
        if (this.scrubListener != null) {
            // Stops ancestors such as scrolling containers from taking over the gesture while the
            // user scrubs.
            getParent().requestDisallowInterceptTouchEvent(true);
            List<Float> list = this.xPositions;
            // The binary search relies on xPositions being in ascending order. An exact hit
            // returns its index; a miss returns -(insertion point) - 1.
            int index = Collections.binarySearch(list, Float.valueOf(scrubX));
            if (index < 0) {
                // No exact hit: snap to the nearest x position
                index = -(index + 1);
                // With positions [10, 30, 50] and scrubX 18, the insertion point is 1. Because 30
                // - 18 = 12 is more than 18 - 10 = 8, index 0 wins. At scrubX 22 the distances are
                // 8 and 12, so index 1 stays, and an exact tie also keeps the later index.
                if (index != 0 && index != list.size()) {
                    int previous = index - 1;
                    if (list.get(index).floatValue() - scrubX > scrubX - list.get(previous).floatValue()) {
                        index = previous;
                    }
                } else if (index == list.size()) {
                    index--;
                }
            }
            ScrubListener scrubListener = this.scrubListener;
            if (scrubListener != null) {
                scrubListener.onPositionSelected(index);
            }
        }
        // The scrub line spans the content height at the raw touch x, not at the snapped point's
        // x.
        this.scrubLinePath.reset();
        this.scrubLinePath.moveTo(scrubX, getPaddingTop());
        this.scrubLinePath.lineTo(scrubX, getHeight() - getPaddingBottom());
        invalidate();
    }

    public TemperatureGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from the styleable array; the finally block recycles the
        // TypedArray even if a read throws.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.TemperatureGraphView, 0, 0);
        try {
            int lineColor = array.getColor(7, 0);
            this.lineWidth = array.getDimension(9, 0.0f);
            this.labelSpacing = array.getDimension(8, 0.0f);
            this.labelMargin = array.getDimension(6, 0.0f);
            this.selectedRadius = array.getDimension(0, 0.0f);
            // Unselected dots are a third of the selected radius, so a 12px selected radius gives
            // 4px dots.
            this.dotRadius = this.selectedRadius / 3.0f;
            this.guidePaint.setColor(array.getColor(5, 0));
            this.guidePaint.setStrokeWidth(this.lineWidth / 3.0f);
            this.guidePaint.setStyle(Paint.Style.STROKE);
            this.guidePaint.setStrokeCap(Paint.Cap.ROUND);
            this.linePaint.setColor(lineColor);
            this.linePaint.setStrokeWidth(this.lineWidth);
            this.linePaint.setStyle(Paint.Style.STROKE);
            this.linePaint.setStrokeCap(Paint.Cap.ROUND);
            this.linePaint.setStrokeJoin(Paint.Join.ROUND);
            this.dashedPaint.setColor(array.getColor(3, 0));
            this.dashedPaint.setStrokeWidth(array.getDimension(4, 0.0f));
            this.dashedPaint.setStyle(Paint.Style.STROKE);
            this.dashedPaint.setStrokeCap(Paint.Cap.ROUND);
            // The dash pattern draws 10px, skips 20px and repeats along the path; onDraw() uses it
            // when the adapter is not actual.
            this.dashedPaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f));
            this.haloPaint.setColor(-1);
            this.haloPaint.setStrokeWidth(this.lineWidth / 8.0f);
            this.haloPaint.setStyle(Paint.Style.FILL);
            this.selectedDotPaint.setColor(lineColor);
            this.selectedDotPaint.setStyle(Paint.Style.FILL);
            this.ignoredDotFillPaint.setColor(-1);
            this.ignoredDotFillPaint.setStyle(Paint.Style.FILL);
            this.ignoredDotStrokePaint.setColor(lineColor);
            this.ignoredDotStrokePaint.setStyle(Paint.Style.STROKE);
            this.ignoredDotStrokePaint.setStrokeWidth(1.0f);
            this.scrubPaint.setStyle(Paint.Style.STROKE);
            this.scrubPaint.setStrokeWidth(this.lineWidth);
            this.scrubPaint.setColor(-16711936);
            this.scrubPaint.setStrokeCap(Paint.Cap.ROUND);
            this.dayMarkerPaint.setStyle(Paint.Style.STROKE);
            this.dayMarkerPaint.setStrokeWidth(this.lineWidth / 2.0f);
            this.dayMarkerPaint.setColor(ContextCompat.getColor(context, R.color.accent_turquoise));
            this.dayMarkerPaint.setStrokeCap(Paint.Cap.ROUND);
            this.labelPaint.setTextSize(array.getDimension(2, 0.0f));
            this.labelPaint.setColor(array.getColor(1, 0));
        } finally {
            array.recycle();
        }
        this.dayLabel = context.getString(R.string.home_temperature_graph_view_day).toUpperCase(Locale.getDefault());
        // The Handler binds to the looper of the thread that builds the view. The scaled touch
        // slop is passed to ScrubTouchListener as its drag range.
        Handler handler = new Handler();
        float dragRange = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(new ScrubTouchListener(this, handler, dragRange));
    }

    /**
     * Sets the content rectangle inside the padding. It must run before rebuild(), because the
     * layout takes a copy of it.
     */
    public final void updateBounds() {
        this.bounds.set(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingEnd(), getHeight() - getPaddingBottom());
    }

    // Recomputes the layout and all graph paths from the adapter's points
    public void rebuild() {
        // Width and height are 0 before the first layout pass, so the first rebuild that does any
        // work comes from onSizeChanged().
        if (this.adapter == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int pointCount = this.adapter.getCount();
        TemperatureUnit unit = AppConfig.config.unitPreferences.get();
        GraphAdapter graphAdapter = this.adapter;
        int count = graphAdapter.getCount();
        float minTemp = Float.MAX_VALUE;
        float maxTemp = -3.4028235E38f;
        // The range uses rounded temperatures and skips null points and null rounded values. If no
        // point has a value, min and max keep their starting values.
        for (int i = 0; i < count; i++) {
            TemperaturePoint graphPoint = graphAdapter.points != null ? graphAdapter.points[i] : null;
            if (graphPoint != null) {
                Double rounded = graphPoint.temperatureRounded();
                if (rounded != null) {
                    minTemp = (float) Math.min(minTemp, rounded.doubleValue());
                    maxTemp = (float) Math.max(maxTemp, rounded.doubleValue());
                }
            }
        }
        // X spans the indices 0 to count and y spans the temperature range; temperatures 18 and 24
        // over 5 points give (0, 18, 5, 24).
        RectF dataBounds = new RectF(0.0f, minTemp, count, maxTemp);
        // Both rects are passed as copies, so later changes to bounds leave this layout unchanged.
        this.layout = new GraphLayout(unit, new RectF(dataBounds), new RectF(this.bounds), this.lineWidth, this.labelPaint, this.labelSpacing, this.labelMargin);
        this.xPositions = new ArrayList(pointCount);
        for (Path item : this.linePaths) {
            item.reset();
        }
        this.selectedDotPath.reset();
        this.selectedIgnoredDotPath.reset();
        this.dotPath.reset();
        this.ignoredDotPath.reset();
        this.dayMarkerPath.reset();
        Integer selectedIndex = this.adapter.selectedIndex;
        boolean hasGap = false;
        this.singlePoint = null;
        Path linePath = new Path();
        this.linePaths.add(linePath);
        // For temperatures [20, missing, 22, 23], index 0 does a moveTo and the gap at index 1
        // sets hasGap. Index 2 then starts a new path with moveTo and index 3 adds a lineTo, which
        // gives two separate strokes.
        for (int i = 0; i < pointCount; i++) {
            TemperaturePoint point = this.adapter.points != null ? this.adapter.points[i] : null;
            // Every index gets an x even when it has no temperature, so the indices scrubTo()
            // reports match adapter positions.
            float x = this.layout.xOrigin + (this.layout.xStep * i);
            this.xPositions.add(Float.valueOf(x));
            if (point == null || point.temperature() == null) {
                hasGap = true;
            } else {
                Float temp = point.temperatureRounded().floatValue();
                float y = this.layout.toY(temp.floatValue());
                // One point cannot form a line, so it is kept as singlePoint and no path is built.
                if (pointCount == 1) {
                    this.singlePoint = new PointF(x, y);
                } else {
                    if (hasGap) {
                        Path nextPath = new Path();
                        this.linePaths.add(nextPath);
                        linePath = nextPath;
                    }
                    if (linePath.isEmpty()) {
                        linePath.moveTo(x, y);
                    } else {
                        linePath.lineTo(x, y);
                    }
                    hasGap = false;
                }
                // Unselected dots appear only for actual data, and points with ignored
                // temperatures get hollow dots. The selected point gets the larger radius, and an
                // ignored selected point is drawn whether or not the data is actual.
                if (selectedIndex == null || selectedIndex.intValue() != i) {
                    if (this.adapter.isActual) {
                        if (point.ignoreTemperature()) {
                            this.ignoredDotPath.addCircle(x, y, this.dotRadius, Path.Direction.CW);
                        } else {
                            this.dotPath.addCircle(x, y, this.dotRadius, Path.Direction.CW);
                        }
                    }
                } else if (point.ignoreTemperature()) {
                    this.selectedIgnoredDotPath.addCircle(x, y, this.selectedRadius, Path.Direction.CW);
                } else if (this.adapter.isActual) {
                    this.selectedDotPath.addCircle(x, y, this.selectedRadius, Path.Direction.CW);
                }
                Integer dayNumber = point.temperatureDayNumber();
                // Points whose day number is -1 get a vertical marker from the top padding down.
                // It ends at getHeight() minus half the gap between dayLabelY and bottomLabelY, so
                // height 200 with 190 and 170 ends at y 190.
                if (dayNumber != null && dayNumber.intValue() == -1) {
                    this.dayMarkerPath.moveTo(x, getPaddingTop());
                    float height = getHeight();
                    GraphLayout graphLayout = this.layout;
                    this.dayMarkerPath.lineTo(x, height - ((graphLayout.dayLabelY - graphLayout.bottomLabelY) / 2.0f));
                }
            }
        }
        // Three horizontal guides at the layout's top, middle and bottom y values share one path
        // and the thinner guide paint.
        this.guidePath.reset();
        this.guidePath.moveTo(this.layout.guideStartX, this.layout.topGuideY);
        this.guidePath.lineTo(this.layout.guideEndX, this.layout.topGuideY);
        this.guidePath.moveTo(this.layout.guideStartX, this.layout.middleGuideY);
        this.guidePath.lineTo(this.layout.guideEndX, this.layout.middleGuideY);
        this.guidePath.moveTo(this.layout.guideStartX, this.layout.bottomGuideY);
        this.guidePath.lineTo(this.layout.guideEndX, this.layout.bottomGuideY);
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each emission of the unit preference, passed through f0_2 with 1L, calls rebuild() so
        // the labels follow the current unit. The subscription is added to the view's composite
        // disposable, and errors go to ErrorHandlers.onError.
        getCompositeDisposable().c(new f0_2<>(AppConfig.config.unitPreferences.observe(), 1L).w(unit -> rebuild(), ErrorHandlers.onError, f0.c.g0.b.a.c, f0.c.g0.b.a.d));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws back to front from the cached paths: day markers, labels and guides first, then
        // the line, then the dots, with the scrub line on top. It dereferences layout and adapter,
        // so both must already be set by a rebuild.
        super.onDraw(canvas);
        canvas.drawPath(this.dayMarkerPath, this.dayMarkerPaint);
        canvas.drawText(this.layout.topLabel, this.layout.topLabelX, this.layout.topLabelY, this.labelPaint);
        canvas.drawText(this.layout.middleLabel, this.layout.middleLabelX, this.layout.middleLabelY, this.labelPaint);
        canvas.drawText(this.layout.bottomLabel, this.layout.bottomLabelX, this.layout.bottomLabelY, this.labelPaint);
        canvas.drawPath(this.guidePath, this.guidePaint);
        canvas.drawText(this.dayLabel, this.layout.dayLabelX, this.layout.dayLabelY, this.labelPaint);
        int i = 0;
        while (true) {
            GraphLayout.Label[] labels = this.layout.labels;
            if (i >= labels.length) {
                break;
            }
            GraphLayout.Label label = labels[i];
            canvas.drawText(label.text, label.x, label.y, this.labelPaint);
            i++;
        }
        // Actual data uses the solid line paint and other data the dashed paint. A lone point is
        // drawn with the same paint, and its round cap makes it a dot.
        Paint linePaint = this.adapter.isActual ? this.linePaint : this.dashedPaint;
        PointF pointF = this.singlePoint;
        if (pointF != null) {
            canvas.drawPoint(pointF.x, pointF.y, linePaint);
        } else {
            for (Path p : this.linePaths) {
                canvas.drawPath(p, linePaint);
            }
        }
        canvas.drawPath(this.selectedDotPath, this.selectedDotPaint);
        // Ignored dots are drawn twice, first filled with ignoredDotFillPaint and then outlined
        // with a 1px stroke in the line color.
        canvas.drawPath(this.selectedIgnoredDotPath, this.ignoredDotFillPaint);
        canvas.drawPath(this.selectedIgnoredDotPath, this.ignoredDotStrokePaint);
        // Unselected normal dots share the selected dot paint, so they are filled in the line
        // color.
        canvas.drawPath(this.dotPath, this.selectedDotPaint);
        canvas.drawPath(this.ignoredDotPath, this.ignoredDotFillPaint);
        canvas.drawPath(this.ignoredDotPath, this.ignoredDotStrokePaint);
        canvas.drawPath(this.scrubLinePath, this.scrubPaint);
    }

    @Override
    public void onSizeChanged(int newW, int newH, int oldW, int oldH) {
        super.onSizeChanged(newW, newH, oldW, oldH);
        // Bounds must be updated before rebuild() so the new layout uses the new size.
        updateBounds();
        rebuild();
    }

    public void setAdapter(GraphAdapter adapter) {
        GraphAdapter graphAdapter = this.adapter;
        if (graphAdapter != null) {
            // Detaching from the previous adapter stops its changes from triggering rebuilds; the
            // new adapter must be non-null because its observable is used right away.
            graphAdapter.observable.unregisterObserver(this.dataObserver);
        }
        this.adapter = adapter;
        adapter.observable.registerObserver(this.dataObserver);
        rebuild();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // As with a size change, the bounds are updated first so the rebuild lays out inside the
        // new padding.
        super.setPadding(left, top, right, bottom);
        updateBounds();
        rebuild();
    }

    public void setScrubListener(ScrubListener scrubListener) {
        // A non-null listener turns on index snapping and the parent intercept lock in scrubTo().
        this.scrubListener = scrubListener;
    }
}
