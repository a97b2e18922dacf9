package app.cycle3;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** A Kotlin function as an RxJava Function; the id names the call site and does not change the call. */
public final class FunctionBinding implements Function<Object, Object> {
    public final int id;
    public final Function1 function;

    public FunctionBinding(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
