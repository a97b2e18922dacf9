// Thin adapter: app.color.ColorUtils is androidx.core's ColorUtils under another name (setAlphaComponent); delegates to the library.
package app.color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
