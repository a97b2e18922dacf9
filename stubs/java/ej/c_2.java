// Adapter: RxJava 2's io.reactivex.disposables.Disposable under its minified name.
package ej;

public interface c_2 extends io.reactivex.disposables.Disposable {
}
