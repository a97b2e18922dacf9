// Adapter: RxJava 2's io.reactivex.functions.Action under its minified name.
package ij;

public interface b_2 extends io.reactivex.functions.Action {
}
