package combine;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin Function2 to RxJava's BiFunction for zip and combineLatest; id tells which call
 * site created it.
 */
public final class CombineFunction2 implements BiFunction {
    public final Function2 function;
    public final int id;

    public CombineFunction2(Function2 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }
}
