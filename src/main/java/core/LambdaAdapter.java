package core;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava: as an Action it runs a Function0 (kind 16, a completion), as a
 * Consumer it passes the value to a Function1 (kind 17, an error).
 */
public final class LambdaAdapter implements Action, Consumer<Object> {
    public final int kind;
    public final Object function;

    public LambdaAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        ((Function0) function).invoke();
    }

    @Override
    public final void accept(Object value) {
        ((Function1) function).invoke(value);
    }
}
