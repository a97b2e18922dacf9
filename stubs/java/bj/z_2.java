// Adapter: RxJava 2's io.reactivex.SingleSource under its minified name.
package bj;

public interface z_2<T> extends io.reactivex.SingleSource<T> {
}
