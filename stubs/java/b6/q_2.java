// Adapter: RxJava 2's io.reactivex.functions.Consumer under the minified name b6.q_2.
package b6;

public interface q_2<T> extends io.reactivex.functions.Consumer<T> {
}
