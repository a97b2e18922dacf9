/*
 * Adapts a Kotlin Function1 to an RxJava Function and casts its result to the type the case
 * expects: Account2 for cases 0, 2, 5 and 11, SingleSource for 1, 3, 4, 6 and 8, CompletableSource
 * for 7, 9 and 10, and ObservableSource for 12 and any other index. The cast is the only
 * difference between cases, so a function that returns another type fails with ClassCastException
 * when apply runs.
 */
package app.account2;

import app.cycle4.Account2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    /**
     * DataCallable passes 7 and 10 for flatMapCompletable, so functions wrapped with those indexes
     * must return a CompletableSource.
     */
    public final int $case;
    public final Function1 function;

    public ResultMapper(int i, Function1 function) {
        this.$case = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        switch (this.$case) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A null result passes the cast unchanged; RxJava operators such as map reject
                // null return values with a NullPointerException.
                return (Account2) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Account2) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Account2) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Account2) function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
        }
    }
}
