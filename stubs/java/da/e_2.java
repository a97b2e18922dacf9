// Adapter: RxJava 2's io.reactivex.functions.Predicate under its minified name.
package da;

public interface e_2<T> extends io.reactivex.functions.Predicate<T> {
}
