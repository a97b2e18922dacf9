/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Every case of accept checks that the wrapped
 * function is non-null, calls it with the received value and drops the return value. The case
 * index does not change what is forwarded; cases 16 to 19 first read
 * OvyCaldeRoActivity.defaultIndex. AuthFlowLambda uses case 0 for the sync error handler and case
 * 1 for the patch step.
 */
package app.account2;

import com.telreto.android.caldero.OvyCaldeRoActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    /**
     * Any int is accepted. Values outside 0 to 20, negatives included, take the default branch,
     * which behaves like cases 0 to 15.
     */
    public final int $case;
    /**
     * Not checked at construction. A null function fails only when accept is first called, with
     * the Kotlin null-parameter exception.
     */
    public final Function1 function;

    public ResultConsumer(int i, Function1 function) {
        this.$case = i;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Consumer.accept returns nothing, so only the function's side effects matter here.
        Function1 function = this.function;
        switch (this.$case) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16: {
                // This read of OvyCaldeRoActivity.defaultIndex is never used. It may still
                // trigger that class's static initialisation, so removing it could change when
                // that initialisation runs.
                int defaultIndex = OvyCaldeRoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                // Cases 17 to 19 repeat the unused static read from case 16, with the same
                // possible effect on class initialisation.
                int defaultIndex = OvyCaldeRoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                int defaultIndex = OvyCaldeRoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                int defaultIndex = OvyCaldeRoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Case 20 skips the static read, like cases 0 to 15.
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
