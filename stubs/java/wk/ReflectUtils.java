// Stand-in for kotlin-reflect's internal UtilKt.computeAnnotations: the annotations of the element a callable's descriptor stands for.
package wk;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static List<Object> resolve(Object descriptor) {
        if (descriptor instanceof AnnotatedElement) {
            return Arrays.asList((Object[]) ((AnnotatedElement) descriptor).getAnnotations());
        }
        return Collections.emptyList();
    }
}
