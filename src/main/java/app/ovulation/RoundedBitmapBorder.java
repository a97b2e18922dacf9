/*
 * A Picasso transformation. It paints the loaded bitmap into a new bitmap of the same size with
 * rounded corners, then strokes a border of borderColor along the same rounded outline. key
 * combines radius and color, so Picasso caches results of different styles separately. The radius
 * field starts at 8, but the only constructor always replaces it.
 */
package app.ovulation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public final class RoundedBitmapBorder implements com.squareup.picasso.Transformation {
    public final int borderColor;
    public float radius = 8.0f;

    /**
     * Builds the rounded, bordered copy in two draws on one canvas: the image is filled through a
     * shader first, and the border is stroked on top of it.
     */
    public final Bitmap withRoundedBorder(Bitmap bitmap) {
        // The source is copied one pixel short on the right and bottom; for example, 200×100
        // becomes 199×99. Because the shader clamps, the last row and column are repeated to fill
        // the full-size result.
        Bitmap laidOutImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        // A Picasso Transformation that returns a different bitmap is expected to recycle its
        // input, so the original is recycled here.
        if (!laidOutImage.equals(bitmap)) {
            bitmap.recycle();
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Paint border = new Paint();
        // The stroke width is a quarter of the radius, so radius 8 gives a 2 px stroke. The stroke
        // is centered on the bitmap's edge, so about half of it falls outside the canvas.
        border.setStrokeWidth(this.radius / 4.0f);
        border.setColor(this.borderColor);
        border.setAntiAlias(true);
        border.setStyle(Paint.Style.STROKE);
        border.setDither(true);
        // SRC_IN keeps border pixels only where the destination already has alpha. The border is
        // therefore clipped to the rounded image drawn just before it; reversing the two draws
        // would leave no border.
        border.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setShader(new BitmapShader(laidOutImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), this.radius, this.radius, paint);
        canvas.drawRoundRect(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), this.radius, this.radius, border);
        // The trimmed copy is no longer needed once drawn, because result holds its own pixels.
        laidOutImage.recycle();
        return result;
    }

    /** Picasso's step: the loaded photo with rounded corners and the border. */
    @Override
    public final Bitmap transform(Bitmap bitmap) {
        return withRoundedBorder(bitmap);
    }

    @Override
    public final String key() {
        // Example: radius 8.0 with color -1 gives "rounded-border-8.0--1".
        return "rounded-border-" + this.radius + "-" + this.borderColor;
    }

    public RoundedBitmapBorder(float radius2, int borderColor2) {
        this.borderColor = borderColor2;
        this.radius = radius2;
    }
}
