/*
 * Holds the paths, paints and derived colors for painting from one base color. setBaseColor
 * derives three colors through ColorUtils.setAlphaComponent with alphas 68, 20 and 0, and gives
 * the first to shadowPaint. The constructor starts from black, with a transparent clearPaint and a
 * dithered fill paint that edgePaint copies.
 */
package app.paint;

import app.color.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class GradientPainter {

  public static final int[] threeColors = new int[3];
  public static final float[] threeStops = new float[]{0f, 0.5f, 1f};
  public static final int[] fourColors = new int[4];
  public static final float[] fourStops = new float[]{0f, 0f, 0.5f, 1f};
  public final Path path = new Path();
  public final Paint clearPaint;
  public final Paint shadowPaint;
  public final Paint fillPaint;
  public final Paint edgePaint;
  public int midColor;
  public int softColor;
  public int clearColor;

  public GradientPainter() {
    clearPaint = new Paint();
    shadowPaint = new Paint();
    // Must come after shadowPaint is created, because setBaseColor writes to it.
    setBaseColor(Color.BLACK);
    clearPaint.setColor(Color.TRANSPARENT);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    edgePaint = new Paint(fillPaint);
  }

  public final void setBaseColor(int baseColor) {
    midColor = ColorUtils.setAlphaComponent(baseColor, 68);
    softColor = ColorUtils.setAlphaComponent(baseColor, 20);
    clearColor = ColorUtils.setAlphaComponent(baseColor, 0);
    shadowPaint.setColor(midColor);
  }
}
