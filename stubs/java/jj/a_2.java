// Adapter: RxJava 2's io.reactivex.internal.fuseable.FuseToMaybe under its minified name
// (e = fuseToMaybe).
package jj;

public interface a_2 {
    io.reactivex.Maybe<?> e();
}
