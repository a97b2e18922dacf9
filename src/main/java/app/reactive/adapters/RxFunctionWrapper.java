package app.reactive.adapters;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to the RxJava Function interface for the thermometer sync chain; kind tells
 * which call site created it (9 battery write, 10 time sync, 11 settings sync).
 */
public final class RxFunctionWrapper implements Function {
    public final int kind;
    public final Function1 function;

    public RxFunctionWrapper(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
