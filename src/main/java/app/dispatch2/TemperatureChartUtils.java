/*
 * Static helpers for the temperature chart: text placed within a target box, a horizontal band
 * with top and bottom border lines, row offsets found by summing the full heights of earlier rows,
 * and the temperature axis scale built from a list of days. The scale lies on a quarter-degree
 * grid that covers every recorded temperature, or the 36.5 to 37.5 default range when none is
 * recorded, and always spans at least one degree. refreshView requests a redraw and then posts
 * ClickDispatcher case 28 to the view's queue.
 */
package app.dispatch2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;


import collections.CollectionPlusKt;
import collections.CollectionUtils;
import collections.LimitedSequence;
import collections.SequenceGenerators;

import com.telreto.android.io.model.Day;

import kotlin.jvm.internal.Intrinsics;

import ranges.FloatRange;
import kotlin.ranges.IntProgressionIterator;
import ranges.ValueRange;

import kotlin.sequences.Sequence;

import app.dates.TolerantFloatFunction;

import app.dialog2.ClickDispatcher;

import tuples.ValuePair;

import java.util.ArrayList;
import java.util.List;

public abstract class TemperatureChartUtils {

    /**
     * Used as the scale's min and max when no day has a temperature.
     */
    public static final ValuePair defaultTemperatureRange = new ValuePair(Float.valueOf(36.5f), Float.valueOf(37.5f));

    public static final void drawCenteredText(Canvas canvas, String text, float x, float y, float targetWidth, float targetHeight, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Rect rect = new Rect();
        // getTextBounds measures the glyphs relative to the baseline origin, so rect.left and
        // rect.top (negative above the baseline) are subtracted below to make x and y the text
        // box's top-left corner.
        paint.getTextBounds(text, 0, text.length(), rect);
        // A zero target size means no centering along that axis
        float offsetX = targetWidth != 0.0f ? (targetWidth - rect.width()) / 2 : 0.0f;
        float offsetY = targetHeight != 0.0f ? (targetHeight - rect.height()) / 2 : 0.0f;
        // Example: target width 100 and text width 40 give offsetX 30, so the text starts 30
        // pixels into the target.
        canvas.drawText(text, offsetX + x - rect.left, offsetY + y - rect.top, paint);
    }

    /**
     * A zero width keeps x as the text's left edge while y is centred within targetHeight.
     */
    public static void drawTextVerticallyCentered(Canvas canvas, String text, float x, float y, float targetHeight, Paint paint) {
        drawCenteredText(canvas, text, x, y, 0.0f, targetHeight, paint);
    }

    public static final void drawRangeBand(Canvas canvas, float top, float right, float bottom, Paint backgroundPaint, Paint borderPaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(backgroundPaint, "backgroundPaint");
        Intrinsics.checkNotNullParameter(borderPaint, "borderPaint");
        // The fill spans from x 0 to right; the two lines are drawn after it so they sit on top of
        // the fill's edges.
        canvas.drawRect(0.0f, top, right, bottom, backgroundPaint);
        canvas.drawLine(0.0f, top, right, top, borderPaint);
        canvas.drawLine(0.0f, bottom, right, bottom, borderPaint);
    }

    /**
     * Sums total heights, paddings included, of the rows before the first one whose view type
     * equals rowId; returns 0 if the first row matches, and the height of all rows if none
     * matches.
     */
    public static final float getHeightAbove(Rows rows, RowViewType rowId) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(rowId, "rowId");

        // 1. Get all rows that come before the target row
        List<Row> rowsBefore = new ArrayList<>();
        for (Row row : rows.children) {
            if (Intrinsics.areEqual(row.viewType, rowId)) break; // Stop when we find the target row

            rowsBefore.add(row);
        }

        // 2. Sum the total height of those rows
        List<Float> heights = new ArrayList<>(CollectionUtils.sizeOf(rowsBefore));
        for (Row row : rowsBefore) {
            heights.add(Float.valueOf(row.getTotalHeight()));
        }
        return CollectionPlusKt.sum(heights);
    }

    /**
     * The same sum with no stop, so it equals getHeightAbove for a view type that no row has.
     */
    public static final float getTotalHeight(Rows rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");

        // Collect the height of every child, then sum the result.
        Row[] children = rows.children;
        List<Float> rowHeights = new ArrayList<>(children.length);
        for (Row row : children) {
            rowHeights.add(Float.valueOf(row.getTotalHeight()));
        }
        return CollectionPlusKt.sum(rowHeights);
    }

    /**
     * Reads only each day's temperature; the days' order does not affect the result.
     */
    public static final List<Float> buildTemperatureSeries(List data) {
        FloatRange floatRange;
        Intrinsics.checkNotNullParameter(data, "data");

        // 1. Keep only days with a recorded temperature
        List<Day> validItems = new ArrayList<>();
        for (Object item : data) {
            if (((Day) item).getTemperature() != null) {
                validItems.add((Day) item);
            }
        }

        // 2. Map to Float and collect
        List<Float> rawFloats = new ArrayList<>(CollectionUtils.sizeOf(validItems));
        for (Day day : validItems) {
            Double temp = day.getTemperature();
            Intrinsics.checkNotNull(temp);
            rawFloats.add(Float.valueOf((float) temp.doubleValue()));
        }

        // 3. Determine range from data, falling back to the default range when empty
        Float[] tempArray = rawFloats.toArray(new Float[0]);
        ValuePair range;
        if (tempArray.length == 0) {
            range = defaultTemperatureRange;
        } else {
            // Min and max are found in two separate passes, each starting from the first value and
            // comparing the rest, so a single value gives min equal to max.
            float actualMin = tempArray[0];
            IntProgressionIterator minIterator = new ValueRange(1, tempArray.length - 1).iterator();
            while (minIterator.hasNext()) {
                actualMin = Math.min(actualMin, tempArray[minIterator.nextInt()].floatValue());
            }
            float actualMax = tempArray[0];
            IntProgressionIterator maxIterator = new ValueRange(1, tempArray.length - 1).iterator();
            while (maxIterator.hasNext()) {
                actualMax = Math.max(actualMax, tempArray[maxIterator.nextInt()].floatValue());
            }
            range = new ValuePair(Float.valueOf(actualMin), Float.valueOf(actualMax));
        }

        float rangeFirst = ((Number) range.first).floatValue();
        float rangeSecond = ((Number) range.second).floatValue();


        float step = 0.25f;
        // Four steps per degree; the int cast keeps this an exact 4.
        float stepsPerUnit = (int) (1 / step);

        // 4. Round boundaries to the step grid
        // (truncate min to a multiple of step)
        float start = ((float) (int) (rangeFirst * stepsPerUnit)) / stepsPerUnit;

        // (truncate max to a multiple of step, plus one step)
        // The range spans at least 4 steps
        float endCalculated = ((float) (((int) (rangeSecond * stepsPerUnit)) + 1)) / stepsPerUnit;
        // Example: temperatures 36.62 to 36.71 give start 146/4 = 36.5 and endCalculated 147/4 =
        // 36.75, so the minimum 36.5 + 1.0 = 37.5 becomes the end. The default range gives 36.5 to
        // 37.75, since one step is added even when the max already lies on the grid.
        float minimumRange = 4 * step + start;
        float end = Math.max(endCalculated, minimumRange);

        // 5. Generate the sequence of values over the range
        floatRange = new FloatRange(start, end);

        // Non-finite bounds, such as from an infinite temperature, are rejected with
        // IllegalArgumentException before any value is generated.
        if (Float.isInfinite(start) || Float.isNaN(start)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        float rangeEnd = ((Number) floatRange.getEnd()).floatValue();
        if (Float.isInfinite(rangeEnd) || Float.isNaN(rangeEnd)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(step > 0.0)) {
            throw new IllegalArgumentException("Step must be positive, was: 0.25.");
        }

        // The sequence starts at start, takes each next value from TolerantFloatFunction bound to
        // floatRange, and is collected in full, so it must end for this call to return.
        Sequence sequence = SequenceGenerators.generateSequence(start, new TolerantFloatFunction(floatRange));
        // Every value of the scale is kept, from start to end.
        return CollectionPlusKt.toList(sequence);
    }

    /**
     * postInvalidate can be called off the UI thread; the posted ClickDispatcher runs later on the
     * view's message queue.
     */
    public static final void refreshView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.postInvalidate();
        view.post(new ClickDispatcher(28, view));
    }
}
