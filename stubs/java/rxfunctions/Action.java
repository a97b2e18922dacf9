// Adapter: RxJava 2's io.reactivex.functions.Action under the package name the code imports (rxfunctions.Action).
package rxfunctions;

public interface Action extends io.reactivex.functions.Action {
}
