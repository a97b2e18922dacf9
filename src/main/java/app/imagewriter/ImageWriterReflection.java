/*
 * Looks up ImageWriter.newInstance(Surface, int, int) by reflection once, when the class loads,
 * and keeps the Method for later invocation.
 */
package app.imagewriter;

import android.media.ImageWriter;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Method;

public abstract class ImageWriterReflection {

    /**
     * Null when the lookup threw NoSuchMethodException, which is only logged at info level, so
     * callers must check this before invoking it.
     */
    public static final Method newInstanceMethod;

    static {
        Method method = null;
        try {
            method = ImageWriter.class.getMethod("newInstance", new Class[]{Surface.class, Integer.TYPE, Integer.TYPE});
        } catch (NoSuchMethodException e) {
            Log.i("ImageWriterCompatApi26", "Unable to initialize via reflection.", e);
        }
        newInstanceMethod = method;
    }
}
