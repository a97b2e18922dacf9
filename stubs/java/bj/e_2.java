// Adapter: RxJava 2's io.reactivex.CompletableSource under its minified name.
package bj;

public interface e_2 extends io.reactivex.CompletableSource {
}
