package combine;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambdas for zipping two results; PAIR puts them in one Pair, first value first.
 */
public final class ZipLambda extends Lambda implements Function2 {
    public static final ZipLambda PAIR = new ZipLambda();

    private ZipLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return new Pair(first, second);
    }
}
