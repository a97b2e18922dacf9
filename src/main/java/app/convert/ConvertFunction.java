package app.convert;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converter handed to Completable.to: runs the wrapped Function1 on the completable and returns
 * what it gives. The case number only tells the call sites apart.
 */
public final class ConvertFunction implements Function<Completable, Object> {
    public final int $case;
    public final Function1 function;

    public ConvertFunction(int i, Function1 function) {
        this.$case = i;
        this.function = function;
    }

    @Override
    public final Object apply(Completable completable) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return this.function.invoke(completable);
    }
}
