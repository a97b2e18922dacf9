// Stand-in for the Kotlin standard library's string helpers (kotlin.text.StringsKt) merged by R8 under lm.n_2:
// K1 is the file name of a path or URI without its directory and extension.
package lm;

public final class n_2 {
    private n_2() {
    }

    public static String K1(String path) {
        String name = kotlin.text.StringsKt.substringAfterLast(path, '/', path);
        return kotlin.text.StringsKt.substringBeforeLast(name, '.', name);
    }
}
