/*
 * Runs a per-selector side effect on a CycleRepository when invoked as an RxJava Action. Most
 * selectors pass a one-element velmemex set to the repository's scheduler field through f, and
 * selector 20 asks the cycle API for a refresh instead. The selector and repository are fixed at
 * construction and read on every run, so one instance repeats the same effect each time it runs.
 * In CycleRepository, abortDay uses 0, patchOvulationDays uses 6 and loadCycle uses 20.
 */
package app.account2;

import com.telreto.android.feature.velmemex.common.Velmemex;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

/**
 * Action that runs after a save and pushes one velmemex onto the repository's scheduler subject
 * so listeners refresh that type.
 */
public final class VelmemexSaveAction implements Action {
    /**
     * Chooses the branch in run. Values outside 0 to 21, such as 22 or -1, fall into the default
     * branch.
     */
    public final int switching_field;
    /**
     * The repository whose scheduler or cycleApi each run uses.
     */
    public final CycleRepository this$0;

    /**
     * The repository is not checked here; a null one is only reported when run reaches its
     * branch's checkNotNullParameter.
     */
    public VelmemexSaveAction(CycleRepository cycleRepository, int i) {
        this.switching_field = i;
        this.this$0 = cycleRepository;
    }

    @Override // gj.Action
    public final void run() {
        // Read once into a local, so the branch's check and its use refer to the same reference.
        CycleRepository this$0 = this.this$0;
        // Several selectors map to the same velmemex: 1, 9 and the default all give
        // BASAL_BODY_TEMPERATURE, and 12 and 21 both give MEDICATION.
        switch (this.switching_field) {
            // Each branch repeats the null check before touching the repository, so a null one
            // throws before anything is emitted.
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // setOf with a single element gives a read-only one-element set, so receivers
                // cannot add types to it.
                this$0.scheduler.f(SetsKt.setOf(Velmemex.ABORT));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.BASAL_BODY_TEMPERATURE));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.SKIN));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.NOTES));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.EMOTIONS));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.PERIOD));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This is the branch that patchOvulationDays attaches after editDays.
                this$0.scheduler.f(SetsKt.setOf(Velmemex.OVULATION_TEST));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.HYGIENE_PRODUCT));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.CERVICAL_FLUID));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.BASAL_BODY_TEMPERATURE));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.HAIR));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.SLEEP));
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.MEDICATION));
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.PREGNANCY_TEST));
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.CERVIX));
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.PAIN));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.ACTIVITY));
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.INTERCOURSE));
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.BREAST_SYMPTOM));
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.ILLNESS));
                return;
            // Selector 20 does not emit a velmemex; it asks the cycle API to refresh the whole
            // cycle instead.
            case 20:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((app.cycle3.CycleRepository) this$0.cycleApi).refreshCycle("changed algo velmemex");
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.MEDICATION));
                return;
            // Any unmatched selector, for example 25, still emits a set here instead of throwing.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.scheduler.f(SetsKt.setOf(Velmemex.BASAL_BODY_TEMPERATURE));
                return;
        }
    }
}
