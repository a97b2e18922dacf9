/*
 * Adapts a Kotlin Function1 to the RxJava Function interface: apply calls the wrapped function on
 * its argument and casts the result to the type its selector names. Selectors 0 to 22 cast to
 * Completable, 23 and 24 to File, 25 to 28 to SingleSource, and any other value to Account2. The
 * branches differ only in that cast, so the selector decides which result type is accepted.
 * CycleRepository.patchCycle uses selector 21 with CycleLoadMapper.
 */
package app.account2;

import app.cycle4.Account2;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCastFunction implements Function {
    /**
     * Fixed at construction; negative values and values above 28 take the default Account2 branch.
     */
    public final int switching_field;
    /**
     * Receives apply's argument unchanged. Its return value must match the selector's cast type,
     * or apply throws ClassCastException.
     */
    public final Function1 to_file;

    /**
     * Nothing is checked here; a null function is only detected when apply runs, by
     * checkNotNullParameter with the label $tmp0.
     */
    public ResultCastFunction(int i, Function1 function1) {
        this.switching_field = i;
        this.to_file = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            // Example: with CycleLoadMapper as the function, apply(c) returns
            // loadCycle(repository, c), which passes the Completable cast.
            case 21:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (Completable) this.to_file.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                // Cases 23 and 24 accept a File result, which is the type ReportFileMapper
                // returns.
                return (File) this.to_file.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (File) this.to_file.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                // Cases 25 to 28 accept only results that implement SingleSource.
                return (SingleSource) this.to_file.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (SingleSource) this.to_file.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (SingleSource) this.to_file.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                return (SingleSource) this.to_file.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.to_file, "$tmp0");
                // Results here must be Account2, so a Completable returned under an unlisted
                // selector throws ClassCastException.
                return (Account2) this.to_file.invoke(obj);
        }
    }
}
