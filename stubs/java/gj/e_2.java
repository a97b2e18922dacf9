// Adapter: RxJava 2's io.reactivex.functions.Consumer under its minified name and member name
// (d = accept).
package gj;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
    void d(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception {
        d(value);
    }
}
