// Stand-in for RxJava 2's io.reactivex.functions.Action under the package name the code imports (rx.functions).
package rx.functions;

public interface Action extends io.reactivex.functions.Action {
}
