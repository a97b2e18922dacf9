// Stands in for kotlin.jvm.functions.Function1 under the package name the code imports (functions.Function1):
// every implementation is a Kotlin one-argument function.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
