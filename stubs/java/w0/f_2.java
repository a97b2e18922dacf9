// Stand-in for a private static lock object of androidx.core under its minified name (w0.f_2.a); the
// code reads it before ContextCompat.getColor and does not use it.
package w0;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }
}
