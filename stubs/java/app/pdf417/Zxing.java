// Adapter: reaches zxing's PDF417 encoder internals (private in com.google.zxing.pdf417.encoder) that the R8-inlined
// PDF417 writer in ComponentLocator calls by other names.
package app.pdf417;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class Zxing {
    private Zxing() {
    }

    static Object staticField(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(String className, String name, Class<?>[] types, Object... args) throws com.google.zxing.WriterException {
        try {
            Method method = Class.forName(className).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof com.google.zxing.WriterException) {
                throw (com.google.zxing.WriterException) e.getCause();
            }
            // Other exceptions come wrapped in IllegalStateException here, where a direct call to
            // the zxing method would throw them unwrapped.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
