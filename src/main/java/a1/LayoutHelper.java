package a1;

import app.convert.ConvertFunction;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper of the repositories: completable.to(ConvertFunction) with the null check of the
 * result, in one call.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** Converts completable through function (case i of ConvertFunction); message names the failing call. */
    public static Object convertWith(int i, Function1 function, Completable completable, String message) {
        Object to = completable.to(new ConvertFunction(i, function));
        Intrinsics.checkNotNullExpressionValue(to, message);
        return to;
    }
}
