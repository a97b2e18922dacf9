// Adapter for kotlin.jvm.functions.Function1 under the name the code's lambda classes implement (nk.Function1).
package nk;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
