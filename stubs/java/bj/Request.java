// Adapter: RxJava 2's io.reactivex.SingleSource under the name SavedArticlesCallback gives the
// account update it subscribes to.
package bj;

public interface Request<T> extends z_2<T> {
}
