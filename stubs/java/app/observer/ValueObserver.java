// Adapter: RxJava's Observer under the name RxBinding's merged listeners hand values to (app.observer.ValueObserver):
// onChanged is its onNext.
package app.observer;

public interface ValueObserver<T> extends io.reactivex.Observer<T> {
    default void onChanged(T value) {
        onNext(value);
    }
}
