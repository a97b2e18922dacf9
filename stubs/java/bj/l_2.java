// Adapter: RxJava 2's io.reactivex.ObservableEmitter under its minified name.
package bj;

public interface l_2<T> extends io.reactivex.ObservableEmitter<T> {
}
