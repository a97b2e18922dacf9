// Stand-in for androidx.core's ContextCompat internal sLock (the static lock its R8-inlined getColor reads).
package app.compat;

public final class ColorResources {
    public static final Object lock = new Object();

    private ColorResources() {
    }
}
