// Stand-in for the Shopify Mobile Buy SDK's call-result callback ((GraphCallResult) -> Unit) under an invented name.
package nk;

public interface ResultLambda extends kotlin.jvm.functions.Function1<Object, Object> {
}
