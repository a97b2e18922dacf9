/*
 * Binds CycleRepository.loadCycle to one repository as a one-argument Kotlin function: invoke
 * casts its argument to Completable, rejects a null argument, and returns the bound repository's
 * loadCycle wrapping of it.
 */
package app.account2;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class CycleLoadMapper extends FunctionReferenceImpl implements Function1 {
    public CycleLoadMapper(Object obj) {
        super(1, obj, CycleRepository.class, "loadCycle", "loadCycle(Lio/reactivex/Completable;)Lio/reactivex/Completable;", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Completable completable = (Completable) obj;
        Intrinsics.checkNotNullParameter(completable, "p0");
        return CycleRepository.loadCycle((CycleRepository) this.receiver, completable);
    }
}
