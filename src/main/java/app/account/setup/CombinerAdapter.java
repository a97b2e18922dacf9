package app.account.setup;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin two-argument function as the Rx combiner of a zip (the plan with the store products,
 * the purchases with the plan); kind names the call site.
 */
public final class CombinerAdapter implements BiFunction<Object, Object, Object> {
    public final Function2<Object, Object, Object> function;
    public final int kind;

    @SuppressWarnings("unchecked")
    public CombinerAdapter(Function2<?, ?, ?> function, int kind) {
        this.function = (Function2<Object, Object, Object>) function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }
}
