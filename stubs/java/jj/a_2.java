// Adapter: RxJava 2's io.reactivex.internal.fuseable.FuseToMaybe under its minified name
// (e = fuseToMaybe).
package jj;

public interface a_2<T> {
    io.reactivex.Maybe<T> e();
}
