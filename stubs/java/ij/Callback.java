// Adapter: RxJava 2's io.reactivex.functions.Consumer under the name SavedArticlesCallback gives it.
package ij;

public interface Callback<T> extends io.reactivex.functions.Consumer<T> {
}
