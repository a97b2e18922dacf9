// Stands in for kotlin.jvm.functions.Function5 (Kotlin standard library) as the code implements it: invoke with a
// Long first argument, bridged to Kotlin's erased invoke so Kotlin callers reach it.
package ktfunctions;

public interface Function5 extends kotlin.jvm.functions.Function5 {
    Object invoke(Long first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return invoke((Long) first, second, third, fourth, fifth);
    }
}
