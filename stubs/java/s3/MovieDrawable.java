// Stand-in for Coil's MovieDrawable (coil-gif): draws the current frame of an android.graphics.Movie scaled into its bounds.
package s3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class MovieDrawable extends Drawable {
    public final android.graphics.Movie movie;
    public final Bitmap.Config config;
    public final Object scale;
    /**
     * The stub stores these four fields but never reads them, whereas Coil's drawable acts on
     * each.
     */
    public int repeatCount = -1;
    public Object animatedTransformation;
    public int pixelOpacity;
    public boolean isSoftwareScalingEnabled;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private long startTime = -1;

    public MovieDrawable(android.graphics.Movie movie, Bitmap.Config config, Object scale) {
        this.movie = movie;
        this.config = config;
        this.scale = scale;
    }

    @Override
    public void draw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((now - startTime) % duration) : 0);
        Rect bounds = getBounds();
        int width = movie.width();
        int height = movie.height();
        if (bounds.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Stretches width and height separately to fill the bounds and ignores scale, whereas Coil
        // scales uniformly and centres the frame.
        canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
        movie.draw(canvas, 0f, 0f, paint);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return movie.isOpaque() && paint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
