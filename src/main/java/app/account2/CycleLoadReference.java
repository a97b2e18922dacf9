/*
 * Binds CycleRepository.loadCycle to the repository given at construction, for the nk.Function1
 * interface: invoke casts its argument to Completable, requires it non-null, and returns that
 * repository's loadCycle wrapping of it.
 */
package app.account2;

import io.reactivex.Completable;

import nk.Function1;

import ok.FunctionReferenceImpl;

import intrinsics.Intrinsics;

public final class CycleLoadReference extends FunctionReferenceImpl implements Function1 {
    public CycleLoadReference(CycleRepository cycleRepository) {
        super(1, cycleRepository, CycleRepository.class, "loadCycle", "loadCycle(Lio/reactivex/Completable;)Lio/reactivex/Completable;");
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        Completable it = (Completable) obj;
        Intrinsics.checkNotNullParameter(it, "p0");
        return CycleRepository.loadCycle((CycleRepository) this.receiver, it);
    }
}
