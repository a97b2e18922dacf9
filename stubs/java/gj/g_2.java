// Adapter: RxJava 2's io.reactivex.functions.Function under its minified name and member name
// (a = apply).
package gj;

public interface g_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T value) throws Exception;

    @Override
    default R apply(T value) throws Exception {
        return a(value);
    }
}
