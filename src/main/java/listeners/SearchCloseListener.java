package listeners;

import io.reactivex.functions.Function4;

/**
 * Adapts a Kotlin four-argument function to RxJava's Function4, so a combiner written as a Kotlin
 * lambda can be handed to combineLatest; the kind only tells the call sites apart.
 */
public final class SearchCloseListener implements Function4 {
    public final int kind;
    public final kotlin.jvm.functions.Function4 function;

    public SearchCloseListener(int kind, kotlin.jvm.functions.Function4 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        return function.invoke(first, second, third, fourth);
    }
}
