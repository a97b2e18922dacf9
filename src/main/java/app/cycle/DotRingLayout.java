/*
 * Computes ring-of-dots geometry inside a square of side min(width, height): bounding boxes, a
 * start angle and sweep that leave a gap of spacing degrees at the top, and the current dot's
 * position. With a RingConfig it also derives angles for a highlighted range, a focus dot and a
 * label slot, plus pixel positions for a label and a corner marker; without a config those all
 * stay null. stepAngle reads config, so it is only valid when config is non-null.
 */
package app.cycle;

import android.graphics.RectF;

public final class DotRingLayout {
    public final RingConfig config;
    public final RectF innerBounds;
    public final Float labelAngle;
    public final Float labelX;
    public final Float labelY;
    public final Float mirrorAngle;
    public final RectF outerBounds;
    public final float startAngle;
    public final Float startSlotAngle;

    public final int width;
    public final int height;
    public final int spacing;
    public final Float sweepAngle;
    public final float firstX;
    public final float firstY;
    public final Float endSlotAngle;
    public final Float slotSpan;
    public final RectF strokeBounds;
    public final Integer cornerX;
    public final Integer cornerY;

    public DotRingLayout(int width, int height, int spacing, int strokeWidth,
                         int textWidth, int textHeight, RingConfig config,
                         Integer currentDotIndex, int currentDotRadius) {
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.config = config;

        // Example: width 200, height 300 and strokeWidth 20 give size 200, innerRadius 10,
        // ringDiameter 180, half 90 and ringEnd 190. So outerBounds is (10,10,190,190) and the
        // center is at 100.
        int size = Math.min(width, height);
        float innerRadius = strokeWidth / 2.0f;
        float ringDiameter = size - innerRadius * 2.0f;
        float half = ringDiameter / 2.0f;
        float ringEnd = ringDiameter + innerRadius;
        this.outerBounds = new RectF(innerRadius, innerRadius, ringEnd, ringEnd);

        float dotRadius = currentDotRadius / 2.0f;
        // innerBounds shrinks the ring box by currentDotRadius/2 on each side, and strokeBounds
        // below grows it by the same amount.
        this.innerBounds = new RectF(innerRadius + dotRadius, innerRadius + dotRadius,
                ringEnd - dotRadius, ringEnd - dotRadius);

        this.strokeBounds = new RectF(innerRadius - dotRadius, innerRadius - dotRadius,
                ringEnd + dotRadius, ringEnd + dotRadius);

        float spacingHalf = spacing / 2.0f;
        // Angles run counterclockwise from the right, with the gap centred on 90, the top. For
        // example, spacing 20 gives startAngle 80 and a sweep of 340.
        this.startAngle = 90.0f - spacingHalf;
        this.sweepAngle = 360.0f - spacing;
        float center = innerRadius + half;

        float dx = 0.0f;
        float angle = 0.0f;
        // Dot indices are 1-based, and each later dot moves clockwise by one stepAngle from
        // startAngle. Without an index or a config the angle stays 0, which places the dot at the
        // ring's right edge.
        if (currentDotIndex != null && config != null) {
            dx = (float) (currentDotIndex - 1);
            angle = this.startAngle - stepAngle() * dx;
        }

        double angleRadians = angle * 0.017453292f;

        // Screen y grows downward, so sin is subtracted, and both coordinates are shifted back by
        // innerRadius. With angle 90 and the example above, firstX = 100 - 10 = 90 and firstY =
        // 100 - 90 - 10 = 0.
        this.firstX = (float) Math.cos(angleRadians) * half + center - innerRadius;
        this.firstY = center - (float) Math.sin(angleRadians) * half - innerRadius;

        if (config == null) {
            this.startSlotAngle = null;
            this.endSlotAngle = null;
            this.slotSpan = null;
            this.labelAngle = null;
            this.mirrorAngle = null;
            this.labelX = null;
            this.labelY = null;
            this.cornerX = null;
            this.cornerY = null;
        } else {
            float stepAngle = stepAngle();

            // Turns the 1-based config values into 0-based step counts. rangeLength - 1 is the
            // number of steps the range spans, so endSlotAngle below is a span in degrees.
            Integer startIdxObj = config.rangeStart != null ? config.rangeStart - 1 : null;
            Integer endIdxObj = config.rangeLength != null ? config.rangeLength - 1 : null;
            Integer focusIdxObj = config.focusIndex != null ? config.focusIndex - 1 : null;
            if (currentDotIndex != null) {
                currentDotIndex.intValue();
            }

            float endFloat;
            int startIdx;
            int endIdx;
            if (startIdxObj != null && endIdxObj != null) {
                startIdx = startIdxObj;
                this.startSlotAngle = this.startAngle - startIdx * stepAngle;
                endIdx = endIdxObj;
                endFloat = endIdx;
                // A one-dot range spans no steps, so 0.5 degrees is used instead of 0. Length 3
                // with a step of 10 gives 20.
                endFloat = endIdx == 0 ? 0.5f : endFloat * stepAngle;
                this.endSlotAngle = endFloat;
                this.startSlotAngle.floatValue();
                this.endSlotAngle.floatValue();
            } else {
                this.startSlotAngle = null;
                this.endSlotAngle = null;
            }

            int weightMinus = config.weight - 1;
            // slotSpan follows the same rule from weight: weight 1 gives 0.5 degrees, and weight 4
            // with a step of 10 gives 30.
            if (weightMinus != 0) {
                this.slotSpan = stepAngle * weightMinus;
            } else {
                this.slotSpan = 0.5f;
            }

            if (startIdxObj != null && endIdxObj != null) {
                startIdx = startIdxObj;
                endIdx = endIdxObj;
            }

            this.labelAngle = spacingHalf + -90.0f + this.slotSpan / 4.0f;

            Float focusAngle;
            if (focusIdxObj != null) {
                focusAngle = this.startAngle - focusIdxObj * stepAngle;
                this.mirrorAngle = -focusAngle - stepAngle();
            } else {
                this.mirrorAngle = null;
                focusAngle = null;
            }

            float labelA = this.startAngle - (config.gapAngle - 1) * stepAngle;
            double labelRad = labelA * 0.017453292f;
            float half2 = textWidth / 2.0f;

            // Places the label box on the ring line at slot gapAngle, centred by subtracting half
            // of textWidth on both axes.
            this.labelX = (float) Math.cos(labelRad) * half + center - half2;
            this.labelY = center - (float) Math.sin(labelRad) * half - half2;

            Integer ax = null;
            Integer ay = null;
            if (focusAngle != null) {
                double rad = focusAngle * 0.017453292f;
                float half3 = textHeight / 2.0f;
                // The corner marker sits at the focus angle, offset by half of textHeight and
                // truncated to whole pixels; it stays null when there is no focus index.
                ax = (int) ((float) Math.cos(rad) * half + center - half3);
                ay = (int) (center - (float) Math.sin(rad) * half - half3);
                Math.cos(focusAngle * 0.017453292f);
                Math.sin(focusAngle * 0.017453292f);
            }
            this.cornerX = ax;
            this.cornerY = ay;
        }
    }

    public final float stepAngle() {
        return (360.0f - spacing) / (config.count - 1);
    }
}
