// Adapter: RxJava 2's io.reactivex.functions.Consumer under its minified name.
package ij;

public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
